/*
 * Builds and shows AlertDialogs: a code prompt that passes the cleaned input to a callback, a
 * non-cancelable indeterminate progress dialog, and an info dialog themed by device brand. Each
 * returns the shown dialog so the caller can dismiss it.
 */
package sk.ixneto.servicebook.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import sk.ixneto.servicebook.BrandTheme
import sk.ixneto.servicebook.R
import sk.ixneto.servicebook.client.models.DeviceBrand

fun Context.showCodePromptDialog(callback: (str: String) -> Unit): AlertDialog {
    val view = View.inflate(this, R.layout.view_code_input, null)

    return AlertDialog.Builder(this)
        .setTitle(R.string.manual_code_input_title)
        .setView(view)
        .setPositiveButton(R.string.action_ok) { _, _ ->
            val editText = view.findViewById<EditText>(android.R.id.edit)
            // Hides the keyboard using the field's window token before the dialog closes.
            ContextCompat.getSystemService(this, InputMethodManager::class.java)?.hideSoftInputFromWindow(editText.windowToken, 0)

            // Cuts from the last dot, then trims, so " AB12.png " becomes "AB12". Blank results
            // never reach the callback.
            val text = editText.text.toString().getNameWithoutExtension().trim()
            if (text.isNotBlank()) {
                callback(text)
            }
        }
        .setNegativeButton(R.string.action_cancel, null)
        .show()
}

fun Context.showProgressDialog(message: CharSequence): AlertDialog {
    val progressView = inflater.inflate(R.layout.view_progress_indeterminate, null).apply {
        findViewById<TextView>(R.id.text).text = message
    }

    return AlertDialog.Builder(this)
        .setView(progressView)
        .setCancelable(false)
        .show()
}

/**
 * The theme comes from BrandTheme.fromBrand, which is passed the brand even when it is null.
 */
fun Context.showRecordInfoDialog(brand: DeviceBrand?, title: CharSequence?, message: CharSequence?): AlertDialog = AlertDialog.Builder(this, BrandTheme.fromBrand(brand).alertDialogThemeId)
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(R.string.action_ok, null)
    .show()
