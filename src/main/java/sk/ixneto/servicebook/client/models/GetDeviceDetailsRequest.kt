package sk.ixneto.servicebook.client.models

/**
 * Data structure for Device detail request
 */
data class GetDeviceDetailsRequest(val sn: List<String>)
