/*
 * Shows a live preview from an android.hardware.Camera on this SurfaceView and keeps it running
 * across surface changes. A caller hands over the camera and a preview callback with setCamera,
 * then calls initCameraPreview, which registers the view as its own SurfaceHolder callback. The
 * surface callbacks then stop and restart the preview through stopCameraPreview and
 * showCameraPreview. Starting the preview applies a preview size and focus mode, sets the display
 * orientation from the screen rotation, and arms a one-shot frame callback. When auto focus is
 * supported, autoFocusCallback and doAutoFocus post each other every two seconds while the preview
 * runs.
 */
package sk.ixneto.servicebook.widgets

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import sk.ixneto.servicebook.CameraSetup
import sk.ixneto.servicebook.util.DisplayUtils

/**
 * A View-Based Camera Preview.
 */
class CameraPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : SurfaceView(context, attrs, defStyle), SurfaceHolder.Callback {
    companion object {
        private const val TAG = "CameraPreview"
        /**
         * Delay in milliseconds between the end of one auto focus attempt and the start of the
         * next.
         */
        private const val AUTO_FOCUS_PERIOD = 2000
    }

    private var camera: Camera? = null
    private var previewCallback: Camera.PreviewCallback? = null
    private var autoFocusHandler: Handler? = null
    /**
     * Starts true, so the first initCameraPreview only requests a layout and leaves starting the
     * preview to surfaceChanged; it turns false after stopCameraPreview.
     */
    private var isPreviewing = true
    private var surfaceCreated = false
    private var autoFocus = false
    /**
     * The conditions are checked again when the runnable runs, because it may fire after the
     * preview stopped or the surface was destroyed; a failed check ends the focus loop, since
     * nothing posts it again.
     */
    private val doAutoFocus: Runnable = Runnable {
        if (camera != null && isPreviewing && autoFocus && surfaceCreated) {
            try {
                camera!!.autoFocus(autoFocusCallback)
            } catch (e: RuntimeException) {
                // failure to initiate auto focus, ignore
                e.printStackTrace()
            }

        }
    }
    private val autoFocusCallback = Camera.AutoFocusCallback { _: Boolean, _: Camera? ->
        if (autoFocusHandler != null) {
            // schedule the next auto focus attempt
            autoFocusHandler!!.postDelayed(doAutoFocus, AUTO_FOCUS_PERIOD.toLong())
        }
    }

    fun setCamera(camera: Camera?, previewCallback: Camera.PreviewCallback?) {
        this.camera = camera
        this.previewCallback = previewCallback
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, and before initCameraPreview, which does nothing while camera is null.
        autoFocusHandler = Handler()
    }

    fun initCameraPreview() {
        if (camera == null) return
        holder?.let {
            it.addCallback(this)
            it.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }

        // A preview that was stopped earlier is restarted at once, since no surfaceChanged may
        // follow.
        if (isPreviewing) {
            requestLayout()
        } else {
            showCameraPreview()
        }
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        surfaceCreated = true
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (surfaceHolder.surface != null) {
            // Stopping first lets a size or format change restart the preview with freshly chosen
            // parameters.
            stopCameraPreview()
            showCameraPreview()
        }
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        surfaceCreated = false
        stopCameraPreview()
    }

    private fun showCameraPreview() {
        if (camera == null) return
        try {
            // Set before the calls below, so it stays true even if one of them throws and only the
            // error is logged.
            isPreviewing = true
            setupCameraParameters()
            camera!!.setPreviewDisplay(holder)
            camera!!.setDisplayOrientation(getDisplayOrientation())
            // One-shot: previewCallback receives a single frame for each showCameraPreview call.
            camera!!.setOneShotPreviewCallback(previewCallback)
            camera!!.startPreview()
            if (autoFocus) {
                // First focus attempt; its callback schedules each following one.
                camera!!.autoFocus(autoFocusCallback)
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        }
    }

    fun stopCameraPreview() {
        if (camera == null) return
        try {
            isPreviewing = false
            // This does not remove a doAutoFocus that is already posted; that runnable then sees
            // isPreviewing false and does nothing.
            camera!!.cancelAutoFocus()
            camera!!.setOneShotPreviewCallback(null)
            camera!!.stopPreview()
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        }
    }

    @Suppress("DEPRECATION")
    private fun setupCameraParameters() {
        val cameraParameters = camera!!.parameters

        // Configure preview size
        val previewSizes = cameraParameters.supportedPreviewSizes
        val optimalSize = CameraSetup.getOptimalPreviewSize(previewSizes, DisplayUtils.getScreenResolution(context))
        if (optimalSize != null) {
            cameraParameters.setPreviewSize(optimalSize.width, optimalSize.height)
            Log.d(TAG, String.format("Setting preview size: %d × %d", optimalSize.width, optimalSize.height))
        }

        // Configure auto-focus, if supported
        try {
            // doAutoFocus and showCameraPreview both read this flag; if the lookup throws, it
            // keeps its previous value.
            autoFocus = context.packageManager
                    .hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)
            Log.d(TAG, "Auto focus ${if (autoFocus) "is" else "isn't"} supported")
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        if (autoFocus) {
            val optimalFocusMode = CameraSetup.getOptimalFocusMode(cameraParameters.supportedFocusModes)
            if (optimalFocusMode != null) {
                cameraParameters.focusMode = optimalFocusMode
                Log.d(TAG, String.format("Setting focus mode: %s", optimalFocusMode))
            }
        }
        // None of the size or focus changes take effect until the whole parameter object is
        // written back here.
        camera!!.parameters = cameraParameters
    }

    fun getDisplayOrientation(): Int {
        // See android.hardware.Camera.setDisplayOrientation for
        // documentation.
        val rotation = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
        var degrees = 0

        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }

        var result: Int
        val info = Camera.CameraInfo()
        // Facing and sensor orientation are read for camera id 0. Back camera with orientation 90
        // at ROTATION_90: (90 - 90 + 360) % 360 = 0. Front camera with orientation 270 at
        // ROTATION_0: 270, mirrored to (360 - 270) % 360 = 90.
        Camera.getCameraInfo(0, info)
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360
            result = (360 - result) % 360 // compensate the mirror
        } else {  // back-facing
            result = (info.orientation - degrees + 360) % 360
        }
        return result
    }
}
