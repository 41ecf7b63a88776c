package sk.ixneto.servicebook.processing

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import sk.ixneto.servicebook.log
import sk.ixneto.servicebook.scanner.BarcodeScanner
import sk.ixneto.servicebook.scanner.Nv21Frame

/**
 * Hands camera frames to a single background thread for barcode scanning and reports results on
 * the main thread.
 */
class AsyncFrameProcessor @Inject constructor(private val barcodeScanner: BarcodeScanner) :
    FrameProcessor {


    private var executor: ExecutorService? = null

    // Holds at most one pending frame; further frames are rejected while it waits
    private var frameQueue: BlockingQueue<Nv21Frame> = ArrayBlockingQueue(1)

    override var resultCallback: FrameProcessor.ResultCallback? = null

    private val handler = Handler(Looper.getMainLooper())

    override fun start() {
        log(Log.DEBUG, TAG, "Starting")
        // Shuts down any previous executor first, interrupting its worker, so a repeated start leaves
        // only one worker taking from the queue.
        executor?.shutdownNow()
        executor = Executors.newSingleThreadExecutor()
        executor?.execute(this::task)
    }

    @Synchronized
    override fun stop() {
        log(Log.DEBUG, TAG, "stop")
        executor?.shutdownNow()
        // Clearing drops a pending frame so it is not scanned after stop; a scan already in
        // progress is interrupted.
        frameQueue.clear()
    }

    override fun processFrame(frame: Nv21Frame): Boolean {
        log(Log.DEBUG, TAG, "processFrame")
        try {
            // Zero timeout makes this non-blocking, so the camera callback never waits for a scan
            // to finish.
            if (frameQueue.offer(frame, 0L, TimeUnit.MILLISECONDS)) {
                log(Log.VERBOSE, TAG, "Nv21Frame was accepted by queue")
                return true
            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        return false
    }

    // Scans queued frames until one of them yields a barcode value
    private fun task() {
        var result: String? = null

        // Every scan result, including null, is posted; the loop ends after the first non-null
        // value, so start must be called again to scan more.
        do {
            // An interrupted take (stop or a new start) ends the worker.
            val frame = runCatching { frameQueue.take() }.getOrElse { return }
            frame.let {
                result = barcodeScanner.scanFrame(it)
                onResult(result)
            }
        } while (result == null)
    }

    private fun onResult(result: String?) {
        resultCallback?.let { callback ->
            handler.post {
                callback.onResult(result)
            }
        }
    }

    companion object {
        private const val TAG = "AsyncFrameProcessor"
    }
}
