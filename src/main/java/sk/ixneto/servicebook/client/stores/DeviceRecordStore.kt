/*
 * Contract for storing device records keyed by serial number, with the whole list observable as a
 * state flow.
 */
package sk.ixneto.servicebook.client.stores

import kotlinx.coroutines.flow.StateFlow

import sk.ixneto.servicebook.client.models.DeviceRecord

interface DeviceRecordStore {
    val items: StateFlow<List<DeviceRecord>>
    fun upsertRecord(record: DeviceRecord)
    fun getRecord(sn: String): DeviceRecord?
    fun removeRecord(sn: String)
}
