/*
 * Sends a push token and a device list as one subscription request, running the call on the given
 * dispatcher (IO by default). Any failure is logged rather than thrown, and a successful call logs
 * the result's success flag.
 */
package sk.ixneto.servicebook.client.services

import android.content.Context
import android.util.Log

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sk.ixneto.servicebook.client.models.SubscriptionRequest
import sk.ixneto.servicebook.log

class TokenRegistrationService(
    context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseVaillantService(context) {
    suspend fun subscribe(token: String, devices: List<String>) {
        val request = SubscriptionRequest(token, devices)

        // Errors are caught and only logged, so callers get no failure signal and the coroutine
        // continues normally.
        runCatching {
            withContext(dispatcher) {
                lambdaInterface.subscription(request)
            }
        }.onFailure {
            log(
                Log.ERROR,
                TAG,
                "Failed to invoke subscription function.",
                it
            )
        }.onSuccess {
            log(Log.DEBUG, TAG, "Result: ${it.success}")
        }
    }
}
