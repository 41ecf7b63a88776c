/*
 * Drives the serial-number scan screen under Robolectric: opening it from the device screen,
 * decoding a drawn Code 128 frame into an OK result, typing a code by hand, the call, mail and
 * torch buttons, and the lifetime of its frame worker. Every scan screen is built through
 * scanScreen, which grants the camera permission and registers a camera first. cameraOf and frame
 * then reach the opened camera by reflection and build preview frames sized to it. Results are
 * read from the activity's shadow as its result code and result intent.
 */
package sk.ixneto.servicebook

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Camera
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import sk.ixneto.servicebook.activities.DeviceDetailActivity
import sk.ixneto.servicebook.activities.ScanSnActivity
import sk.ixneto.servicebook.processing.FrameProcessor
import sk.ixneto.servicebook.widgets.ScannerView

@RunWith(RobolectricTestRunner::class)
class ScanTest {
    /**
     * Grants CAMERA and registers camera 0 before setup, so the screen's onResume has a permitted
     * camera to open; the optional intent lets a test start the screen exactly as the device
     * screen asked.
     */
    private fun scanScreen(intent: Intent? = null): ActivityController<ScanSnActivity> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        return Robolectric.buildActivity(ScanSnActivity::class.java, intent).setup()
    }

    /** The camera the scanner view opened in onResume. */
    private fun cameraOf(view: ScannerView) =
        ScannerView::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(view) as Camera

    /** An NV21 frame of the camera's preview size; the luminance plane holds [code] as Code 128, if given. */
    private fun frame(camera: Camera, code: String?): ByteArray {
        val size = camera.parameters.previewSize
        // NV21 is width*height luminance bytes then half as many chroma bytes, e.g. a 640 by 480
        // preview gives 307200 + 153600 = 460800 bytes; -1 is 0xFF, white luminance, and -128 is
        // 0x80, neutral chroma.
        val data = ByteArray(size.width * size.height * 3 / 2) { if (it < size.width * size.height) -1 else -128 }
        // The code spans the width less 40 pixels and a third of the height, leaving white margins
        // for the decoder.
        val bits = code?.let { Code128Writer().encode(it, BarcodeFormat.CODE_128, size.width - 40, size.height / 3) }
        for (y in 0 until (bits?.height ?: 0)) for (x in 0 until bits!!.width)
            // Black bars are written into the middle third of rows, shifted 20 pixels right; bits
            // is non-null whenever this loop runs, since its height bounds the outer loop.
            if (bits[x, y]) data[(y + size.height / 3) * size.width + x + 20] = 0
        return data
    }

    @Test
    fun addDeviceByScanning() {
        val detail = Robolectric.buildActivity(DeviceDetailActivity::class.java).setup().get()
        shadowOf(detail).clickMenuItem(R.id.action_add_device)
        // The add-device menu item must start the scan screen for a result; that started intent
        // builds the screen below.
        val started = shadowOf(detail).nextStartedActivityForResult
        assertEquals(ScanSnActivity::class.java.name, started.intent.component!!.className)
        // The empty screen's button starts the same screen.
        val views = ArrayList<View>()
        detail.window.decorView.findViewsWithText(views, detail.getString(R.string.no_devices_add_device_message), View.FIND_VIEWS_WITH_TEXT)
        views.single().performClick()
        // Both entry points must use one request code, so the device screen treats the returned
        // result the same way.
        assertEquals(started.requestCode, shadowOf(detail).nextStartedActivityForResult.requestCode)

        val activity = scanScreen(started.intent).get()
        val scanner = activity.findViewById<ScannerView>(R.id.scanner_view)
        val camera = cameraOf(scanner)
        // A frame without a code doesn't finish; the scanner asks the camera for the next frame.
        camera.setOneShotPreviewCallback(null)
        scanner.onPreviewFrame(frame(camera, null), camera)
        idleUntil { ReflectionHelpers.getField<Any?>(shadowOf(camera), "previewCallback") != null }
        assertFalse(activity.isFinishing)
        // This frame goes through the camera's own callback, as a real preview would, and the
        // result arrives later, so the test waits for the activity to finish.
        shadowOf(camera).invokePreviewCallback(frame(camera, "VT1000000001"))
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("VT1000000001", ScanSnActivity.getExtraCode(shadowOf(activity).resultIntent))
    }

    @Test
    fun scanWorkerEndsWhenRestartedOrPaused() {
        val controller = scanScreen()
        // These reflective reads depend on the private field names frameProcessor and executor;
        // renaming either breaks the test.
        val processor = ReflectionHelpers.getField<FrameProcessor>(controller.get().findViewById(R.id.scanner_view), "frameProcessor")
        val first = ReflectionHelpers.getField<ExecutorService>(processor, "executor")
        // Starting again must shut down the first executor; awaitTermination returns false after
        // one second if its worker still runs, failing the assert.
        processor.start()
        assertTrue(first.awaitTermination(1, TimeUnit.SECONDS))
        val second = ReflectionHelpers.getField<ExecutorService>(processor, "executor")
        // Pausing must also end the executor that start created.
        controller.pause()
        assertTrue(second.awaitTermination(1, TimeUnit.SECONDS))
    }

    @Test
    fun addDeviceByTyping() {
        val activity = scanScreen().get()
        // Opens the manual-input dialog, fills its field, confirms, then drains the main looper so
        // the result is applied before the asserts.
        fun type(text: String) {
            activity.findViewById<View>(R.id.action_manual_input).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(android.R.id.edit)!!.setText(text)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(activity.mainLooper).idle()
        }
        // After trimming and dropping the .jpg suffix this text is empty, so the screen stays
        // open; the next one becomes ABC123.
        type("  .jpg ")
        assertFalse(activity.isFinishing)
        type("  ABC123.jpg ")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("ABC123", ScanSnActivity.getExtraCode(shadowOf(activity).resultIntent))
    }

    @Test
    fun scanScreenCallsMailsAndTogglesTorch() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val handler = ComponentName("test", "Handler")
        // A placeholder activity answering tel views and mailto sends lets both buttons' intents
        // resolve to something.
        pm.addActivityIfNotPresent(handler)
        for ((action, scheme) in listOf(Intent.ACTION_VIEW to "tel", Intent.ACTION_SENDTO to "mailto"))
            pm.addIntentFilterForActivity(handler, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme) })
        val activity = scanScreen().get()

        activity.findViewById<View>(R.id.action_call).performClick()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, call.action)
        assertEquals("tel", call.data!!.scheme)
        assertEquals(activity.getString(R.string.default_phone), call.data!!.schemeSpecificPart)
        activity.findViewById<View>(R.id.action_email).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail URI has no address; the recipient travels in EXTRA_EMAIL.
        assertEquals("mailto:", mail.data.toString())
        assertArrayEquals(arrayOf(activity.getString(R.string.default_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        // Without a torch the button is hidden; with one, each click switches the flash and its icon.
        val torch = activity.findViewById<ImageView>(R.id.action_torch)
        assertEquals(View.INVISIBLE, torch.visibility)
        val camera = cameraOf(activity.findViewById(R.id.scanner_view))
        // Flash modes are added after the screen started, so the visibility above is unaffected,
        // while clicks below read the camera's current parameters.
        shadowOf(camera.parameters).setSupportedFlashModes("off", "torch")
        camera.parameters.flashMode = "off"
        // Starting from off, the first click turns the torch on with the flash-on icon and the
        // second returns to off.
        for ((mode, icon) in listOf("torch" to R.drawable.ic_flash_on_32, "off" to R.drawable.ic_flash_off_32)) {
            torch.performClick()
            assertEquals(mode, camera.parameters.flashMode)
            assertEquals(icon, shadowOf(torch.drawable).createdFromResId)
        }
    }
}
