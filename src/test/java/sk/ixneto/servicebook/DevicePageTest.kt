/*
 * Tests one device page and the technician screen under Robolectric: header, record rows, footer,
 * pull to refresh, the warranty dialog, evaluation links, dimmed ended warranties, the technician
 * photo and the contact actions. open() stores a serial, restarts the device screen and waits
 * until the header shows text. devicesWith points the stub backend at an edited copy of its data
 * file through a system property, and restoreDevices puts that property back after each test.
 */
package sk.ixneto.servicebook

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import sk.ixneto.servicebook.activities.DeviceDetailActivity
import sk.ixneto.servicebook.activities.TechnicianDetailActivity
import sk.ixneto.servicebook.client.models.DeviceRecord
import sk.ixneto.servicebook.client.models.Technician
import sk.ixneto.servicebook.fragments.DeviceDetailFragment
import sk.ixneto.servicebook.stubs.ServiceBookServer

@RunWith(RobolectricTestRunner::class)
class DevicePageTest {
    private lateinit var activity: DeviceDetailActivity
    /**
     * The value is captured when the instance is built, so restoreDevices returns the property to
     * exactly that state, including unset.
     */
    private val devices: String? = System.getProperty(ServiceBookServer.DEVICES_PROPERTY)
    /**
     * These are getters because open() replaces activity, so every use must look the view up
     * again.
     */
    private val header get() = activity.findViewById<ViewGroup>(R.id.header)
    private val list get() = activity.findViewById<ListView>(R.id.list)
    private val vaillant get() = ContextCompat.getColor(activity, R.color.brand_vaillant)

    @After
    fun restoreDevices() {
        if (devices == null) System.clearProperty(ServiceBookServer.DEVICES_PROPERTY)
        else System.setProperty(ServiceBookServer.DEVICES_PROPERTY, devices)
    }

    /** Stores the serial, restarts the device screen to page it, waits for the refresh to fill it. */
    private fun open(sn: String) {
        val first = Robolectric.buildActivity(DeviceDetailActivity::class.java).setup()
        first.get().deviceRecordStore.upsertRecord(DeviceRecord(sn))
        first.pause().stop().destroy()
        activity = Robolectric.buildActivity(DeviceDetailActivity::class.java).setup().get()
        // Header child 1 is the model text, so non-empty text means the refresh has bound the
        // record.
        idleUntil { (header?.getChildAt(1) as? TextView)?.text?.isNotEmpty() == true }
    }

    /** The backend answers from a copy of the data file with the text replaced. */
    private fun devicesWith(old: String, new: String) {
        val file = File("target/devices-t2.json")
        // This is a plain text replacement over the whole file, so old must not also occur in
        // entries the test relies on.
        file.writeText(File("stubs/devices.json").readText().replace(old, new))
        System.setProperty(ServiceBookServer.DEVICES_PROPERTY, file.path)
    }

    /** An app for dial (VIEW tel:), e-mail (SENDTO mailto:) and web links; tryStartIntent drops the rest. */
    private fun installHandlers() = mapOf("tel" to Intent.ACTION_VIEW, "https" to Intent.ACTION_VIEW,
        "mailto" to Intent.ACTION_SENDTO).forEach { (scheme, action) ->
        val handler = ComponentName("org.example.handler", scheme)
        shadowOf(activity.packageManager).addActivityIfNotPresent(handler)
        shadowOf(activity.packageManager).addIntentFilterForActivity(handler,
            IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme) })
    }

    /**
     * The row view is built fresh from the adapter with no recycled view, so it reflects the
     * adapter's current data.
     */
    private fun row(i: Int) = list.adapter.getView(i, null, list)
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
    private fun child(group: ViewGroup, i: Int) = (group.getChildAt(i) as TextView).text.toString()
    /**
     * The data string is decoded so that a number containing spaces compares as written.
     */
    private fun Intent.number() = Uri.decode(dataString)

    @Test
    fun pageShowsHeaderRowsFooterAndRefreshes() {
        open("VT1000000001")
        // The header's children follow the binding's slots: logo, then model, then serial.
        assertEquals(R.drawable.logo_vaillant, shadowOf((header.getChildAt(0) as ImageView).drawable).createdFromResId)
        assertEquals("Example wall boiler 24 kW", child(header, 1))
        assertEquals("VT1000000001", child(header, 2))
        val rows = listOf("Warranty until" to "31.05.2027", "Next check" to "15.05.2026", "Records" to null,
            "Installation" to "31.05.2022", "Annual check" to "20.05.2023", "Annual check" to "14.05.2024")
        // The adapter holds one item beyond the six rows listed. The value of the row given as
        // null is not checked.
        assertEquals(rows.size + 1, list.adapter.count)
        rows.forEachIndexed { i, (label, value) ->
            assertEquals(label, text(row(i), R.id.label))
            value?.let { assertEquals(it, text(row(i), R.id.value)) }
        }
        // Full opacity marks a warranty that is still running, in contrast with the dimmed case
        // below.
        assertEquals(1f, row(0).findViewById<View>(R.id.value).alpha)
        val updatedAt = activity.deviceRecordStore.getRecord("VT1000000001")!!.updatedAt!!
        // The footer is built from the stored updatedAt in day.month.year hour:minute form.
        assertEquals("Updated " + updatedAt.toString("dd.MM.yyyy HH:mm"), text(activity.window.decorView, R.id.footer_text))

        // Pull to refresh shows the backend's new data and stops the spinner.
        devicesWith("24 kW", "28 kW")
        val swipe = list.parent as SwipeRefreshLayout
        swipe.isRefreshing = true
        // The private listener is read and invoked directly, which is the call a pull gesture ends
        // in. Turning isRefreshing on first lets the test see it cleared.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
        idleUntil { !swipe.isRefreshing }
        assertFalse(swipe.isRefreshing)
        // The edited file changed the model text, so the new value proves the page rebound from
        // fresh data.
        assertEquals("Example wall boiler 28 kW", child(header, 1))
    }

    @Test
    fun pageOpenedBeforeItsRecordIsStoredFillsWhenItArrives() {
        activity = Robolectric.buildActivity(DeviceDetailActivity::class.java).setup().get()
        val page = DeviceDetailFragment.createInstance("VT1000000001")
        // commitNow attaches the page at once, before the store holds any record for it.
        // updateRecord after the upsert then makes the page read the record.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        activity.deviceRecordStore.upsertRecord(DeviceRecord("VT1000000001", model = "Boiler"))
        page.updateRecord()
        idleUntil { (header?.getChildAt(1) as? TextView)?.text?.isNotEmpty() == true }
        assertEquals("Boiler", child(header, 1))
        assertEquals("Warranty until", text(row(0), R.id.label))
    }

    @Test
    fun warrantyInfoUsesBrandDialogAndEventActionOpensEvaluation() {
        open("VT1000000001")
        row(0).findViewById<View>(R.id.info_icon).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Extended warranty", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        // The dialog's positive button takes the device's brand colour.
        assertEquals(vaillant, dialog.getButton(AlertDialog.BUTTON_POSITIVE).currentTextColor)

        // The installation has no evaluation URL, so no action; the first check has one.
        assertEquals(View.GONE, row(3).findViewById<View>(R.id.action).visibility)
        // Handlers must be installed before the click, because tryStartIntent drops intents that
        // nothing can handle.
        installHandlers()
        row(4).findViewById<View>(R.id.action).performClick()
        // The evaluation link carries the serial followed by the record's number.
        assertEquals("https://example.com/evaluate/VT1000000001/1", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun endedWarrantyWithoutTextIsDimmedAndHasNoInfo() {
        open("PT2000000002")
        // Half opacity and a hidden info icon mark an ended warranty that carries no text.
        assertEquals(0.5f, row(0).findViewById<View>(R.id.value).alpha)
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.info_icon).visibility)
    }

    /** Coil decodes with ImageDecoder, which only the native graphics mode provides. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun technicianRowOpensTechnicianWithPhotoAndContacts() {
        val png = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        // A local server on a free loopback port (port 0) serves the decoded bytes for every path.
        // The data file's photo URL is rewritten to that server, so loading the image needs no
        // network.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { b -> b.write(png) } }
        server.start()
        try {
            devicesWith("https://example.com/technicians/1.png", "http://127.0.0.1:${server.address.port}/1.png")
            open("VT1000000001")
            (activity.findViewById<View>(R.id.contact_frame).parent as ViewGroup).getChildAt(0).performClick()
            val tech = Robolectric.buildActivity(TechnicianDetailActivity::class.java,
                shadowOf(activity).nextStartedActivity).setup().get()
            val image = tech.findViewById<ImageView>(R.id.image)
            val content = image.parent as ViewGroup
            // Content indexes 2, 4 and 6 hold the company, the name and the specialities joined by
            // line breaks, and index 7 holds the contact buttons.
            assertEquals("Example Heating Ltd.", child(content, 2))
            assertEquals("Jan Example", child(content, 4))
            assertEquals("Gas boilers\nHeat pumps", child(content, 6))
            // The photo is loaded asynchronously, so the test waits for a drawable to appear.
            idleUntil { image.drawable != null }
            assertNotNull(image.drawable)

            val buttons = content.getChildAt(7) as ViewGroup
            // The contact icons are tinted with the device's brand colour.
            assertEquals(vaillant, (buttons.getChildAt(0) as ImageView).imageTintList!!.defaultColor)
            installHandlers()
            buttons.getChildAt(0).performClick()
            assertEquals("tel:+421 900 000 001", shadowOf(tech).nextStartedActivity.number())
            buttons.getChildAt(1).performClick()
            // The recipient is given as the display name followed by the address in angle
            // brackets.
            assertArrayEquals(arrayOf("Jan Example <jan@example.com>"),
                shadowOf(tech).nextStartedActivity.getStringArrayExtra(Intent.EXTRA_EMAIL))
        } finally {
            // stop(0) in finally closes the server at once, even when an assertion failed.
            server.stop(0)
        }
    }

    @Test
    fun technicianWithoutPhoneOrCompanyHidesThem() {
        // The intent is built directly, without the backend, for a technician with only a name and
        // an e-mail.
        val device = DeviceRecord("VT1000000001", technician = Technician(name = "Ann", email = "ann@example.com"))
        val tech = Robolectric.buildActivity(TechnicianDetailActivity::class.java,
            TechnicianDetailActivity.createIntent(RuntimeEnvironment.getApplication(), device)).setup().get()
        val content = tech.findViewById<View>(R.id.image).parent as ViewGroup
        val buttons = content.getChildAt(7) as ViewGroup
        // The missing company hides the text at index 2, and the missing phone hides the call
        // button while the e-mail button stays visible.
        assertEquals(View.GONE, content.getChildAt(2).visibility)
        assertEquals(View.GONE, buttons.getChildAt(0).visibility)
        assertEquals(View.VISIBLE, buttons.getChildAt(1).visibility)
    }

    @Test
    fun deviceFooterCallsAndEmailsTheDevice() {
        open("VT1000000001")
        installHandlers()
        // Child 1 of the contact frame is the device's phone action.
        activity.findViewById<ViewGroup>(R.id.contact_frame).getChildAt(1).performClick()
        assertEquals("tel:+421 2 0000 0001", shadowOf(activity).nextStartedActivity.number())
        activity.findViewById<View>(R.id.email_icon).performClick()
        val email = shadowOf(activity).nextStartedActivity
        assertArrayEquals(arrayOf("service@example.com"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // The mail body is a blank line followed by the serial line, both ended with CRLF.
        assertEquals("\r\nSn: VT1000000001\r\n", email.getStringExtra(Intent.EXTRA_TEXT))
    }
}
