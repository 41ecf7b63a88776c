/*
 * Wraps the legacy Camera API. It picks a default camera id, opens a camera without throwing,
 * checks torch support, and flips the torch on an open camera by reading, changing and writing
 * back its parameters.
 */
package sk.ixneto.servicebook.util

import android.hardware.Camera

object CameraUtils {
    private const val DEFAULT_CAMERA_ID = -1

    @Suppress("DEPRECATION")
    fun getCameraInstance(cameraId: Int = defaultCameraId): Camera? {
        return try {
            // -1 comes from defaultCameraId only when the device reports no cameras; the
            // no-argument open is used then.
            if (cameraId == DEFAULT_CAMERA_ID) 
                Camera.open()
            else 
                Camera.open(cameraId)
        } catch (t: Throwable) {
            // Any failure, such as a camera already in use, yields null instead of an exception.
            null
        }
    }

    /**
     * First back-facing camera, otherwise the last camera found.
     */
    @Suppress("DEPRECATION")
    val defaultCameraId: Int get() {
        var cameraId = DEFAULT_CAMERA_ID
        for (i in 0 until Camera.getNumberOfCameras()) {
            // Assigned before the facing check, so with two front cameras the result is 1, the
            // last id.
            cameraId = i

            val cameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(i, cameraInfo)

            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break
            }
        }

        return cameraId
    }

    @Suppress("DEPRECATION")
    inline val Camera.Parameters.isFlashSupported get() =
        flashMode != null && (supportedFlashModes?.contains(Camera.Parameters.FLASH_MODE_TORCH) ?: false)

    @Suppress("DEPRECATION")
    private fun Camera.Parameters.toggleFlashMode() {
        flashMode = if (flashMode == Camera.Parameters.FLASH_MODE_TORCH) Camera.Parameters.FLASH_MODE_OFF else Camera.Parameters.FLASH_MODE_TORCH
    }

    @Suppress("DEPRECATION")
    fun Camera.toggleFlash(): Boolean {
        val params = parameters
        params.toggleFlashMode()
        // Changed parameters take effect only once written back, and the torch state is then read
        // again from the camera.
        parameters = params
        startPreview()

        return Camera.Parameters.FLASH_MODE_TORCH == parameters.flashMode
    }
}
