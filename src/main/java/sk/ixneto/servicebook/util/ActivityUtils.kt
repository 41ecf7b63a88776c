/*
 * Activity helpers show a one-button error dialog unless the activity is finishing, and read the
 * activity's manifest label through PackageManager, choosing the flags overload by SDK level.
 */
package sk.ixneto.servicebook.util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import sk.ixneto.servicebook.R

fun Activity.showErrorAlert(@StringRes titleId: Int, message: String?) {
    // Skipped while the activity is finishing, so no dialog is attached to a closing window.
    if (!isFinishing) {
        AlertDialog.Builder(this)
            .setTitle(titleId)
            .setMessage(message)
            .setPositiveButton(R.string.action_ok, null)
            .show()
    }
}

val Activity.activityLabel: CharSequence get() {
    return getActivityInfo().loadLabel(packageManager)
}

@Suppress("DEPRECATION")
private fun Activity.getActivityInfo(): ActivityInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getActivityInfo(componentName, PackageManager.ComponentInfoFlags.of(0L))
    } else {
        packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
    }
}
