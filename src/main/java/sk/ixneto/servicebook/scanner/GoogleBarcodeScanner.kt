/*
 * Decodes NV21 camera frames with ML Kit, looking only for Code 128 and Data Matrix codes. Each
 * frame is wrapped as an InputImage by the companion extension, passed to one shared scanner
 * client and awaited on the calling thread, so callers must not call it from the main thread.
 */
package sk.ixneto.servicebook.scanner

import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.ExecutionException

class GoogleBarcodeScanner : BarcodeScanner {

    private val scanner = BarcodeScanning.getClient(OPTIONS)

    companion object {
        private val OPTIONS: BarcodeScannerOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_CODE_128,
                Barcode.FORMAT_DATA_MATRIX
            )
            .build()

        fun Nv21Frame.toInputImage(): InputImage =
            with(this) {
                // The frame's displayOrientation is passed as the rotation, which InputImage
                // expects as 0, 90, 180 or 270 degrees.
                InputImage.fromByteArray(
                    data,
                    width,
                    height,
                    displayOrientation,
                    InputImage.IMAGE_FORMAT_NV21
                )
            }
    }

    override fun scanFrame(frame: Nv21Frame): String? {
        val image = frame.toInputImage()

        val task = scanner.process(image)

        try {
            // Blocks the calling thread until ML Kit finishes
            Tasks.await(task).apply {
                // Only the first detected barcode is returned; any others in the same frame are
                // ignored, and an empty result gives null.
                return firstOrNull()?.displayValue
            }
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
            // Keeps the interrupt, so the frame worker that was stopped mid-scan ends.
            Thread.currentThread().interrupt()
        }
        // Failed and interrupted scans also return null, so callers cannot tell them apart from a
        // frame with no barcode.
        return null
    }


}
