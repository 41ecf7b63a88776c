/*
 * Maps string keys to DeviceRoot entries and exposes the records of the successful entries as one
 * list.
 */
package sk.ixneto.servicebook.client.models

/**
 * Data structure for Device details response
 */
class GetDeviceDetailsResponse : HashMap<String, DeviceRoot>() {

    val records: List<DeviceRecord>
        get() {
            // This list is rebuilt on each access, and successful entries with null data are
            // dropped.
            return this.values
                    .filter { it.success }
                    .map { it.data }
                    .filterNotNull()
        }
}
