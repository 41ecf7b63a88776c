package sk.ixneto.servicebook.client.models

/**
 * Data structure for push notifications subscription response
 */
data class SubscriptionResponse(val platform: String, val sn: List<String>) : BaseResponse() {
}
