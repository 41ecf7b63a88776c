/*
 * Shows a camera preview and scans its frames for a code, stopping once one is found. startCamera
 * opens the camera, attaches it to the CameraPreview child with this view as the preview callback,
 * and starts the frame processor. onPreviewFrame wraps each frame as an Nv21Frame and passes it
 * on. Results come back through frameProcessingResultCallback to handleResult, which either ends
 * the scan and notifies resultHandler or asks for one more frame.
 */
package sk.ixneto.servicebook.widgets

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import sk.ixneto.servicebook.log
import sk.ixneto.servicebook.processing.AsyncFrameProcessor
import sk.ixneto.servicebook.processing.FrameProcessor
import sk.ixneto.servicebook.scanner.GoogleBarcodeScanner
import sk.ixneto.servicebook.scanner.Nv21Frame
import sk.ixneto.servicebook.util.CameraUtils

class ScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), Camera.PreviewCallback {

    private var camera: Camera? = null

    private val preview: CameraPreview = CameraPreview(context)

    /**
     * Forwards processor results to handleResult; it is attached in startCamera and detached in
     * stopCamera.
     */
    private val frameProcessingResultCallback = object : FrameProcessor.ResultCallback {
        override fun onResult(result: String?) {
            handleResult(result)
        }
    }

    var resultHandler: ResultHandler? = null

    /**
     * Left unset in edit mode, so startCamera and stopCamera must only run outside the layout
     * editor.
     */
    private lateinit var frameProcessor: FrameProcessor

    init {
        addView(preview)
        if (!isInEditMode) {
            frameProcessor = AsyncFrameProcessor(GoogleBarcodeScanner())
        }
    }

    fun isFlashSupported(): Boolean {
        // Returns false while no camera is open.
        return camera?.parameters?.let { parameters ->
            with(CameraUtils) { parameters.isFlashSupported }
        } ?: false
    }

    fun startCamera() {
        log(Log.DEBUG, TAG, "startCamera")
        camera = CameraUtils.getCameraInstance()
        // If getCameraInstance yields null, nothing is attached and frame processing is not
        // started.
        camera?.let { cam ->
            preview.setCamera(cam, this)
            preview.initCameraPreview()
            log(Log.DEBUG, TAG, "Starting frame processing")
            frameProcessor.resultCallback = frameProcessingResultCallback
            frameProcessor.start()
        }
    }

    fun stopCamera() {
        log(Log.DEBUG, TAG, "stopCamera")
        if (camera != null) {
            log(Log.DEBUG, TAG, "Stopping camera preview")
            preview.stopCameraPreview()
            // The preview is stopped and detached before the camera is released.
            preview.setCamera(null, null)
            log(Log.DEBUG, TAG, "Releasing camera")
            camera?.release()
            camera = null
        }
        // Runs even when no camera was open.
        log(Log.DEBUG, TAG, "Stopping frame processing")
        frameProcessor.stop()
        frameProcessor.resultCallback = null
    }

    fun toggleFlash(): Boolean {
        return camera?.let { cam -> with(CameraUtils) { cam.toggleFlash() } } ?: false
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        log(Log.DEBUG, TAG, "Received preview frame.")
        // A frame with no preview size is dropped.
        camera.parameters.previewSize?.let { size ->
            Nv21Frame.create(data, size, preview.getDisplayOrientation()).let { frame ->
                processFrame(frame)
            }
        }
    }


    private fun processFrame(frame: Nv21Frame) {
        log(Log.DEBUG, TAG, "Processing frame ${frame.width} × ${frame.height}")
        frameProcessor.processFrame(frame)
    }


    private fun handleResult(code: String?) {
        log(Log.DEBUG, TAG, "handleResult: code=$code")
        if (code != null) {
            // The camera is released before resultHandler runs, so the handler may call
            // startCamera again.
            stopCamera()
            resultHandler?.onResult(code)
        } else {
            // No code found yet: request the next preview frame
            camera?.setOneShotPreviewCallback(this)
        }
    }

    interface ResultHandler {
        fun onResult(code: String)
    }

    companion object {
        private const val TAG = "ScannerView"
    }
}
