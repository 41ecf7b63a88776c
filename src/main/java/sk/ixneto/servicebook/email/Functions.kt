package sk.ixneto.servicebook.email

import android.content.res.Resources
import android.os.Build
import sk.ixneto.servicebook.R
import sk.ixneto.servicebook.client.models.DeviceRecord

fun composeHelpEmail(res: Resources): ComposedEmail {
    val subject =
        res.getString(R.string.app_name) + " " + "Android" + " " + "1.7.2"

    // CRLF line breaks, with a blank first line so the user types above the device details.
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
    // Falls back to company, then to an empty name, which leaves just the bracketed address after
    // trim.
    val name = technician?.name ?: technician?.company ?: ""
    // A null technician email is rendered as the text "null" inside the brackets.
    val email = "$name <${technician?.email}>"
    return composeEmail(device, email.trim())
}

private fun composeEmail(device: DeviceRecord, email: String?): ComposedEmail {
    val subject = "${device.brand} ${device.model}"
    val body = "\r\nSn: " + device.sn + "\r\n"

    // A null address becomes an empty string rather than failing.
    return ComposedEmail(email ?: "", subject, body)
}
