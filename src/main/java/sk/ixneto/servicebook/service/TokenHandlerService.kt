/*
 * Registers this device's Firebase Cloud Messaging token for the serial numbers of stored device
 * records. start requests the token and launches a collector on the main thread. Once a token
 * exists, every change to the token or to the serial list sends the token together with the full
 * list to the registration service.
 */
package sk.ixneto.servicebook.service

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.ixneto.servicebook.client.services.TokenRegistrationService
import sk.ixneto.servicebook.client.stores.PreferenceDeviceRecordStore

class TokenHandlerService @Inject constructor(
    private val deviceRecordStore: PreferenceDeviceRecordStore,
    private val tokenRegistrationService: TokenRegistrationService) {

    private val _fcmToken = MutableStateFlow<String?>(null)

    /**
     * Records are reduced to their serial numbers and repeated lists are dropped, so record edits
     * that leave the serials unchanged cause no new registration.
     */
    private val _deviceSns = deviceRecordStore.items
        .map { items -> items.map { records -> records.sn } }
        .distinctUntilChanged()

    // Emits only once a non-empty token is known
    private val _fcmTokenAndDevices = _fcmToken.combineTransform(_deviceSns) { token, devices ->
        if (!token.isNullOrEmpty())
            emit(TokenAndDeviceSns(token, devices))
    }


    fun start() {
        // The token arrives asynchronously; if the request fails, the token stays null and nothing
        // is ever registered.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful) {
                it.exception?.printStackTrace()
            } else {
                _fcmToken.value = it.result
            }
        }

        // Each registration suspends the collector, so a later emission waits until the previous
        // subscribe call returns.
        MainScope().launch {
            _fcmTokenAndDevices.collect {
                registerFcmToken(it)
            }
        }
    }

    private suspend fun registerFcmToken(data: TokenAndDeviceSns) {
        tokenRegistrationService.subscribe(data.token, data.devices)
    }

    private data class TokenAndDeviceSns(val token: String, val devices: List<String>)
}
