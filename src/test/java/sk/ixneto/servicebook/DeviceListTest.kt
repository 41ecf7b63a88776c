/*
 * Tests the device list screen under Robolectric: adding serials, paging and focus, backend
 * failures, removing pages, back navigation, status bar brand colours and the info screen. Every
 * test gets its own DeviceDetailActivity from the controller built at field initialisation.
 * addSerial replays the app's real add flow: menu item, scan activity, then the result intent back
 * to the device screen. idleUntil waits for background fetches, and settle advances the main
 * looper's clock by one second and runs whatever became due.
 */
package sk.ixneto.servicebook

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import sk.ixneto.servicebook.activities.DeviceDetailActivity
import sk.ixneto.servicebook.activities.InfoActivity
import sk.ixneto.servicebook.activities.ScanSnActivity
import sk.ixneto.servicebook.stubs.ServiceBookServer

@RunWith(RobolectricTestRunner::class)
class DeviceListTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with its own activity.
     */
    private val controller: ActivityController<DeviceDetailActivity> =
        Robolectric.buildActivity(DeviceDetailActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * This is a getter, so each use looks the pager up again.
     */
    private val pager get() = activity.findViewById<ViewPager>(R.id.pager)

    /** Adds a serial the way the app does: the scan screen's result reaches the device screen. */
    private fun addSerial(sn: String) {
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_add_device))
        val request = shadowOf(activity).nextStartedActivityForResult
        // The scan activity is built from the exact intent the device screen started, and its
        // result is delivered under that same request intent so it matches the pending request.
        val scan = Robolectric.buildActivity(ScanSnActivity::class.java, request.intent).create().get()
        // The serial is handed straight to the scan screen's code handling, as if it had been
        // read.
        scan.handleCodeInput(sn)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(scan).resultIntent)
    }

    private fun settle() = ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)

    @Test
    fun addedSerialIsFetchedStoredPagedAndFocused() {
        // With notifications disabled, adding the first device must trigger the POST_NOTIFICATIONS
        // request checked below.
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        addSerial("VT1000000001")
        // A dialog is showing while the fetch runs, and it must be gone once the record is stored.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        idleUntil { pager.adapter!!.count == 1 }
        assertEquals("Example wall boiler 24 kW", activity.deviceRecordStore.getRecord("VT1000000001")!!.model)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])

        addSerial("PT2000000001")
        idleUntil { pager.adapter!!.count == 2 }
        // The page just added takes focus, which is index 1 of two.
        assertEquals(1, pager.currentItem)
        // A serial already listed only focuses its page.
        addSerial("VT1000000001")
        assertEquals(0, pager.currentItem)
        // There are still two records, because the repeated serial was not stored again.
        assertEquals(2, activity.deviceRecordStore.items.value.size)
    }

    @Test
    fun unknownSerialShowsNotFoundAndFailureStopsRefresh() {
        // An unknown serial must end in the not-found dialog without adding a page.
        addSerial("NOPE")
        val title = { ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString() }
        idleUntil { title() == activity.getString(R.string.no_device_found_title) }
        assertEquals(activity.getString(R.string.no_device_found_title), title())
        assertEquals(0, pager.adapter!!.count)

        addSerial("VT1000000001")
        idleUntil { pager.adapter!!.count == 1 }
        settle()
        // single() also asserts that exactly one fragment is attached.
        val page = activity.supportFragmentManager.fragments.single().requireView()
        val swipe = page.findViewById<SwipeRefreshLayout>(R.id.content)
        // The spinner is turned on by hand. Pointing the backend at a missing file makes the next
        // fetch fail, and that failure must turn the spinner off without adding a page.
        swipe.isRefreshing = true
        System.setProperty(ServiceBookServer.DEVICES_PROPERTY, "target/missing.json")
        try {
            addSerial("PT2000000001")
            idleUntil { !swipe.isRefreshing }
            assertFalse(swipe.isRefreshing)
            assertEquals(1, pager.adapter!!.count)
        } finally {
            // The property is cleared in finally, so a failed assertion cannot leave other tests
            // reading the missing file.
            System.clearProperty(ServiceBookServer.DEVICES_PROPERTY)
        }
    }

    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    @Test
    fun removingSwipingAndBackFollowThePages() {
        addSerial("VT1000000001")
        idleUntil { pager.adapter!!.count == 1 }
        addSerial("PT2000000001")
        idleUntil { pager.adapter!!.count == 2 }
        settle()
        val indicator = activity.findViewById<ViewGroup>(R.id.indicator)
        // With two pages the indicator is visible and holds one child per page.
        assertEquals(View.VISIBLE, indicator.visibility)
        assertEquals(2, indicator.childCount)
        // Focus is on the second page after adding, so the status bar takes that device's brand
        // colour. Moving to page 0 switches the colour once the looper settles.
        assertEquals(color(R.color.brand_protherm), activity.window.statusBarColor)
        pager.currentItem = 0
        settle()
        assertEquals(color(R.color.brand_vaillant), activity.window.statusBarColor)

        pager.currentItem = 1
        // Back on a page other than the first returns to the previous page instead of closing the
        // screen.
        activity.onBackPressed()
        assertEquals(0, pager.currentItem)
        assertFalse(activity.isFinishing)

        // Removal acts on the current page, which is page 0 here, so the first serial's record is
        // deleted.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_remove_device))
        assertNull(activity.deviceRecordStore.getRecord("VT1000000001"))
        assertEquals(1, pager.adapter!!.count)
        // With one page left the indicator is hidden, though it still holds one child.
        assertEquals(View.GONE, indicator.visibility)
        assertEquals(1, indicator.childCount)
        settle()
        assertEquals(color(R.color.brand_protherm), activity.window.statusBarColor)
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_remove_device))
        assertEquals(0, pager.adapter!!.count)
        settle()
        // With no pages the status bar falls back to the default colour, and back now finishes the
        // activity.
        assertEquals(color(R.color.brand_default), activity.window.statusBarColor)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        // The shared service lets go of the closed screen.
        controller.pause().stop().destroy()
        assertNull(activity.deviceDataService.resultListener)
    }

    @Test
    fun moreOpensInfoInBrandColoursAndItsPrivacyPolicy() {
        addSerial("PT2000000001")
        idleUntil { pager.adapter!!.count == 1 }
        settle()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_show_more))
        // The info activity is built from the intent the menu action started, and it must show the
        // current page's brand colour.
        val info = Robolectric.buildActivity(InfoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(color(R.color.brand_protherm), info.window.statusBarColor)

        // performIdentifierAction runs the menu item's handler the same way a tap would.
        info.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.action_show_privacy_policy, 0)
        val opened = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The privacy policy opens as a VIEW intent whose data is the string resource.
        assertEquals(info.getString(R.string.doc_privacy_policy_url), opened.dataString)
    }
}
