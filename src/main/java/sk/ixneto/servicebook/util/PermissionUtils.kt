/*
 * Runtime permission helpers check a single permission and request it when missing. When the
 * system asks for a rationale, a Snackbar is shown first. A separate check validates the grant
 * results delivered to the request callback.
 */
package sk.ixneto.servicebook.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import sk.ixneto.servicebook.R

object PermissionUtils {
    /**
     * An empty array counts as denied, although all() alone would return true for it.
     */
    fun verifyPermissions(grantResults: IntArray) =
        grantResults.any() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    fun isPermissionGranted(context: Context, permission: String) = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun checkRequestPermission(activity: Activity, permission: String, @StringRes rationaleRes: Int, requestCode: Int): Boolean {
        if (!isPermissionGranted(activity, permission)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                // The request waits until the user taps OK on the indefinite Snackbar.
                Snackbar.make(activity.findViewById(android.R.id.content), rationaleRes, Snackbar.LENGTH_INDEFINITE).setAction(R.string.action_ok) {
                    requestPermission(activity, permission, requestCode)
                }.show()
            } else {
                requestPermission(activity, permission, requestCode)
            }
        } else {
            return true
        }

        // Also false when a request was just started; the outcome arrives later in the permission
        // result callback with requestCode.
        return false
    }

    private fun requestPermission(activity: Activity, permission: String, requestCode: Int) = ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
}
