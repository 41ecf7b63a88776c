/*
 * Contract for passing camera frames to a processor that reports decoded barcode text through a
 * callback.
 */
package sk.ixneto.servicebook.processing

import sk.ixneto.servicebook.scanner.Nv21Frame

interface FrameProcessor {
    var resultCallback: ResultCallback?

    fun start()
    fun stop()

    fun processFrame(frame: Nv21Frame): Boolean

    interface ResultCallback {
        fun onResult(result: String?)
    }
}
