/*
 * Fetches device details from the query Lambda by serial number, both to refresh every stored
 * device and to add one new device. The blocking call runs on the injected dispatcher, and
 * returned records are stamped and upserted into the store. Every outcome is reported through the
 * optional resultListener, with failures passing through onQueryError.
 */
package sk.ixneto.servicebook.client.services

import android.content.Context

import com.amazonaws.AmazonServiceException
import com.amazonaws.mobileconnectors.lambdainvoker.LambdaFunctionException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.joda.time.DateTime

import sk.ixneto.servicebook.client.DataResultListener
import sk.ixneto.servicebook.client.models.GetDeviceDetailsRequest
import sk.ixneto.servicebook.client.stores.DeviceRecordStore

class DeviceDataService(
        context: Context,
        private val store: DeviceRecordStore,
        private val dispatcher: CoroutineDispatcher = Dispatchers.IO): BaseVaillantService(context) {

    /**
     * When this is null, results and errors are dropped silently, so set it before calling either
     * update method.
     */
    var resultListener: DataResultListener? = null

    suspend fun updateRecords(): Unit {

        val serialNumbers = store.items.value.map { it.sn }
        // An empty store sends no request and notifies no listener.
        if (serialNumbers.isEmpty()) return

        val request = GetDeviceDetailsRequest(serialNumbers)

        // Any Throwable thrown by the call is caught here and handed to onQueryError rather than
        // being rethrown to the caller.
        runCatching {
            withContext(dispatcher) {
                lambdaInterface.query(request)
            }
        }.onFailure {
            onQueryError(it)
        }.onSuccess { response ->
            for (record in response.records) {
                record.updatedAt = DateTime.now()
                store.upsertRecord(record)
            }
            // Runs once, after all records are stored, even when the response holds zero records.
            resultListener?.onSuccessfullyUpdated()
        }
    }

    suspend fun addRecord(sn: String): Unit {
        val request = GetDeviceDetailsRequest(listOf(sn))
        runCatching {
            withContext(dispatcher) {
                lambdaInterface.query(request)
            }
        }.onFailure {
            onQueryError(it)
        }.onSuccess { response ->
            if (response.records.size == 1) {
                val record = response.records.first()
                record.addedAt = DateTime.now()
                record.updatedAt = DateTime.now()
                store.upsertRecord(record)
                // Reports the serial number from the response record, not the sn argument.
                resultListener?.onSuccessfullyAdded(record.sn)
            } else {
                resultListener?.onDeviceNotFound()
            }
        }
    }

    /**
     * Lambda, AWS service and argument errors are flagged fatal; any other failure is not.
     */
    private fun onQueryError(error: Throwable) {
        resultListener?.onError(
            error = error,
            fatal =
            error is LambdaFunctionException
                    || error is AmazonServiceException
                    || error is IllegalArgumentException
        )
    }
}
