package sk.ixneto.servicebook.client.models

/**
 * Data structure for push notifications subscription request
 */
data class SubscriptionRequest(val token: String, val sn : List<String>) {
    /**
     * Always sent as the fixed platform value; callers cannot choose another push platform.
     */
    val platform: String = PLATFORM_GCM

    companion object {
        private const val PLATFORM_GCM = "gcm"
    }
}
