/*
 * Checks that PreferenceDeviceRecordStore keeps device records in shared preferences, and that the
 * app's log function mirrors every line to Crashlytics while recording only some throwables. Each
 * new store built on the same context reloads what earlier ones wrote, so a fresh instance stands
 * in for an app restart. The logging test first empties the lists of the single Crashlytics
 * instance, which lives for the whole process.
 */
package sk.ixneto.servicebook

import android.util.Log
import androidx.preference.PreferenceManager
import com.amazonaws.AmazonClientException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sk.ixneto.servicebook.client.models.DeviceRecord
import sk.ixneto.servicebook.client.stores.PreferenceDeviceRecordStore

@RunWith(RobolectricTestRunner::class)
class StoreAndLogTest {
    @Test
    fun recordsPersistInAddedOrderKeepingFirstAddedTime() {
        val context = RuntimeEnvironment.getApplication()
        val store = PreferenceDeviceRecordStore(context)
        store.upsertRecord(DeviceRecord("B"))
        // The 5 ms pauses keep the added times apart, so a later upsert that reset B's time would
        // be caught.
        Thread.sleep(5)
        store.upsertRecord(DeviceRecord("A"))
        val firstAdded = store.getRecord("B")!!.addedAt
        Thread.sleep(5)
        val warrantyUntil = DateTime(2030, 1, 2, 3, 4)
        // Upserting an existing serial replaces its fields but must keep its first addedAt and its
        // place in the order.
        store.upsertRecord(DeviceRecord("B", model = "updated", warrantyUntil = warrantyUntil))

        val restarted = PreferenceDeviceRecordStore(context)
        assertEquals(listOf("B", "A"), restarted.items.value.map { it.sn })
        val b = restarted.getRecord("B")!!
        assertEquals(firstAdded, b.addedAt)
        assertEquals("updated", b.model)
        // Dates are kept as ISO-8601 text; a missing one stays null.
        assertEquals(warrantyUntil.millis, b.warrantyUntil!!.millis)
        assertNull(restarted.getRecord("A")!!.warrantyUntil)

        // A record kept without its time of addition still loads beside the dated ones.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("DEVICE_0", "{\"sn\":\"0\"}")
            .putStringSet("DEVICE_KEYS", setOf("0", "A", "B")).commit()
        val sns = PreferenceDeviceRecordStore(context).items.value.map { it.sn }
        // Where the undated record lands is not fixed, so only the dated ones are checked for
        // order.
        assertEquals(listOf("B", "A"), sns - "0")
        assertEquals(3, sns.size)
    }

    @Test
    fun logWritesCrashlyticsAndRecordsOnlyReportableErrors() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.logs.clear()
        crashlytics.exceptions.clear()
        // The app's services register AmazonClientException as reportable when they are first loaded.
        (RuntimeEnvironment.getApplication() as App).tokenHandlerService

        val wrapped = RuntimeException(NullPointerException())
        val amazon = AmazonClientException("backend")
        log(Log.WARN, "Tag", "wrapped", wrapped)
        log(Log.ERROR, "Tag", "amazon", amazon)
        log(Log.INFO, "Tag", "other", IllegalStateException())
        // Priority 99 has no level letter, so its line starts with just a slash.
        log(99, "Tag", "plain")

        // Each line is level letter, slash, tag, colon and message; the IllegalStateException is
        // logged but not recorded.
        assertEquals(listOf("W/Tag: wrapped", "E/Tag: amazon", "I/Tag: other", "/Tag: plain"), crashlytics.logs)
        assertEquals(listOf(wrapped, amazon), crashlytics.exceptions)
    }
}
