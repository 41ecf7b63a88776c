/*
 * Scans a serial code with the camera and returns it to the caller, with fallbacks for typing the
 * code by hand, calling a support number or emailing for help. onCreate wires the buttons and asks
 * for camera permission. onResume attaches this activity as the scanner's result handler and
 * starts the camera, and onPause stops it. Whether scanned or typed, a code ends in
 * finishWithCode, which sets RESULT_OK with the code as an extra that callers read back through
 * getExtraCode.
 */
package sk.ixneto.servicebook.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import sk.ixneto.servicebook.Intents
import sk.ixneto.servicebook.R
import sk.ixneto.servicebook.email.composeHelpEmail
import sk.ixneto.servicebook.util.PermissionUtils
import sk.ixneto.servicebook.util.showCodePromptDialog
import sk.ixneto.servicebook.util.tryStartIntent
import sk.ixneto.servicebook.widgets.ScannerView

class ScanSnActivity : BaseActivity(), ScannerView.ResultHandler {

    private lateinit var actionTorch: ImageView

    private lateinit var scannerView: ScannerView
    /**
     * Holds the manual-input dialog so that onDestroy can dismiss it.
     */
    private var alertDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_sn)

        val contentView = findViewById<View>(android.R.id.content)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // The top inset is not applied as padding; instead the status_bar view is sized to it and
        // painted black, while the other sides are padded.
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val statusBar: View = v.findViewById(R.id.status_bar)
            val layoutParams = statusBar.layoutParams
            layoutParams.height = insets.top
            statusBar.layoutParams = layoutParams
            statusBar.setBackgroundColor(Color.BLACK)

            v.setPadding(insets.left, 0, insets.right, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        scannerView = findViewById(R.id.scanner_view)
        actionTorch = findViewById(R.id.action_torch)
        actionTorch.setOnClickListener(::onViewClick)
        findViewById<View>(R.id.action_manual_input).setOnClickListener(::onViewClick)
        findViewById<View>(R.id.action_call).setOnClickListener(::onViewClick)
        findViewById<View>(R.id.action_email).setOnClickListener(::onViewClick)

        checkRequestCameraPermission()
    }

    private fun checkRequestCameraPermission() {
        PermissionUtils.checkRequestPermission(
            this, Manifest.permission.CAMERA,
            R.string.permission_camera_rationale, REQUEST_PERMISSION_CAMERA
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_PERMISSION_CAMERA -> onRequestCameraPermissionResult(grantResults)

            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    private fun onRequestCameraPermissionResult(grantResults: IntArray) {
        if (PermissionUtils.verifyPermissions(grantResults)) {
            // Recreating runs onCreate and onResume again, so the camera starts with the
            // permission now granted; a denial leaves the activity as it is.
            recreate()
        }
    }

    override fun onResume() {
        super.onResume()
        scannerView.resultHandler = this
        scannerView.startCamera()
        // INVISIBLE rather than GONE keeps the torch button's space in the layout when the device
        // reports no flash.
        actionTorch.visibility = if (!scannerView.isFlashSupported()) View.INVISIBLE else View.VISIBLE
        // Keeps the display on while this window is visible, so the screen does not sleep
        // mid-scan.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera each time the activity leaves the foreground; onResume starts it
        // again.
        scannerView.stopCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        alertDialog?.dismiss()
        alertDialog = null
    }

    /**
     * Callback from scannerView with a scanned code; it ends the activity the same way as manual
     * input.
     */
    override fun onResult(code: String) {
        finishWithCode(code)
    }

    private fun onViewClick(v: View) {
        handleClick(v.id)
    }

    private fun handleClick(sourceId: Int) {
        // Ids outside these four are ignored.
        when (sourceId) {
            R.id.action_torch -> toggleFlash()
            R.id.action_manual_input -> manualInput()
            R.id.action_call -> call()
            R.id.action_email -> sendEmail()
        }
    }

    private fun manualInput() {
        alertDialog = showCodePromptDialog(::handleCodeInput)
    }

    private fun call() {
        val phone = getString(R.string.default_phone)
        tryStartIntent(Intents.tel(phone))
    }

    private fun sendEmail() {
        val email = composeHelpEmail(resources)
        tryStartIntent(Intents.email(email))
    }

    private fun toggleFlash() {
        // Failures from the scanner's flash toggle are only logged and leave the icon unchanged.
        try {
            val flashOn = scannerView.toggleFlash()
            setFlashIconStatus(flashOn)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setFlashIconStatus(status: Boolean) {
        val iconId = if (status) R.drawable.ic_flash_on_32 else R.drawable.ic_flash_off_32
        actionTorch.setImageResource(iconId)
    }

    /**
     * Passed as the callback to the manual-input prompt.
     */
    fun handleCodeInput(code: String) {
        finishWithCode(code)
    }

    private fun finishWithCode(code: String) {
        // Reuses the launching intent as the result, so the caller gets back its own extras plus
        // the code.
        val intent = getIntent().apply {
            putExtra(EXTRA_CODE, code)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val EXTRA_CODE = "sk.ixneto.servicebook.CODE"
        private const val REQUEST_PERMISSION_CAMERA = 1

        fun createIntent(context: Context): Intent {
            return Intent(context, ScanSnActivity::class.java)
        }

        /**
         * Returns null if data has no EXTRA_CODE string.
         */
        fun getExtraCode(data: Intent): String? {
            return data.getStringExtra(EXTRA_CODE)
        }
    }
}
