/*
 * Holds one raw NV21 camera buffer with its width, height and rotation, built from a legacy Camera
 * preview size.
 */
package sk.ixneto.servicebook.scanner

import android.hardware.Camera

class Nv21Frame(
    val data: ByteArray,
    val width: Int,
    val height: Int,
    val displayOrientation: Int
) {
    companion object {
        /**
         * The orientation defaults to 0, so the frame is scanned unrotated.
         */
        fun create(data: ByteArray, size: Camera.Size, displayOrientation: Int = 0) =
            with(size) {
                Nv21Frame(data = data, width = width, height = height,
                    displayOrientation = displayOrientation)
            }
    }
}
