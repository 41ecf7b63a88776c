/*
 * Builds prefilled emails: a help email to the app's default address carrying app and device
 * details, and emails about a device record addressed to the device or its technician.
 */
package sk.ixneto.servicebook.email

import android.content.res.Resources
import android.os.Build
import sk.ixneto.servicebook.R
import sk.ixneto.servicebook.client.models.DeviceRecord

fun composeHelpEmail(res: Resources): ComposedEmail {
    val subject =
        res.getString(R.string.app_name) + " " + "Android" + " " + "1.7.2"

    // The body opens with a line break, then reads e.g. Acme X1, Android 13 (33).
    val body = "\r\n" + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE +
        " (" + Build.VERSION.SDK_INT + ")\r\n"

    val email = res.getString(R.string.default_email)

    return ComposedEmail(email, subject, body)
}

fun composeDeviceEmail(device: DeviceRecord): ComposedEmail {
    return composeEmail(device, device.email)
}

fun composeTechnicianEmail(device: DeviceRecord): ComposedEmail {
    val technician = device.technician
    val name = technician?.name ?: technician?.company ?: ""
    // Without a technician email there is no recipient.
    val email = technician?.email?.let { "$name <$it>".trim() }
    return composeEmail(device, email)
}

private fun composeEmail(device: DeviceRecord, email: String?): ComposedEmail {
    val subject = "${device.brand} ${device.model}"
    val body = "\r\nSn: " + device.sn + "\r\n"

    // A missing recipient becomes an empty address.
    return ComposedEmail(email ?: "", subject, body)
}
