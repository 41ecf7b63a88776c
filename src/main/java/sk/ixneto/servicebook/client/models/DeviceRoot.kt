package sk.ixneto.servicebook.client.models

/**
 * Data structure for Device response from server
 */
data class DeviceRoot(val data: DeviceRecord?) : BaseResponse()
