/*
 * Tests a cold start with stored devices under Robolectric. A first DeviceDetailActivity writes
 * two serials into the shared record store and is destroyed. A second activity must then page
 * both, refresh both records from the stub backend and register the push token together with both
 * serials. idleUntil drives the main looper while polling, since the refresh and the registration
 * finish off the main thread.
 */
package sk.ixneto.servicebook

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sk.ixneto.servicebook.activities.DeviceDetailActivity
import sk.ixneto.servicebook.client.models.DeviceRecord
import sk.ixneto.servicebook.stubs.ServiceBookServer

/** Runs the main looper until the condition holds; background work gets up to five seconds. */
fun idleUntil(condition: () -> Boolean) {
    // The deadline is checked only after a looper pass and the condition, so the condition runs at
    // least once. A timeout simply returns and leaves the failure to the caller's assertion.
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition() || System.currentTimeMillis() > end) return
        Thread.sleep(10)
    }
}

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startShowsStoredDevicesAndRefreshesThem() {
        val app = RuntimeEnvironment.getApplication() as App
        // In the test build, crash reports must be collected but not echoed to logcat.
        assertFalse(CRASHLYTICS_WRITE_TO_LOGCAT)
        assertTrue(FirebaseCrashlytics.getInstance().collectionEnabled)

        val first = Robolectric.buildActivity(DeviceDetailActivity::class.java).setup()
        val store = first.get().deviceRecordStore
        // The activity writes the store that the app's token service watches.
        val field = app.tokenHandlerService.javaClass.getDeclaredField("deviceRecordStore")
        field.isAccessible = true
        assertSame(store, field.get(app.tokenHandlerService))
        store.upsertRecord(DeviceRecord("VT1000000001"))
        store.upsertRecord(DeviceRecord("PT2000000001"))
        // The first activity is destroyed before the second is built, so the second activity can
        // learn of the devices only from the store.
        first.pause().stop().destroy()

        val activity = Robolectric.buildActivity(DeviceDetailActivity::class.java).setup().get()
        // Both records start with only a serial. A model on the first and updatedAt on the second
        // show that the refresh reached each of them.
        idleUntil { store.getRecord("VT1000000001")?.model != null }
        assertNotNull(store.getRecord("PT2000000001")?.updatedAt)
        assertEquals(2, activity.findViewById<ViewPager>(R.id.pager).adapter!!.count)

        // Push registration: once devices are stored, the token and every serial reach the backend.
        val token = FirebaseMessaging.getInstance().token.result
        val serials = setOf("VT1000000001", "PT2000000001")
        // The lists are compared as sets, so order and duplicates in the backend's list do not
        // matter. The result is null until the token is subscribed at all.
        idleUntil { ServiceBookServer.subscribedSerials(token)?.toSet() == serials }
        assertEquals(serials, ServiceBookServer.subscribedSerials(token)?.toSet())
    }
}
