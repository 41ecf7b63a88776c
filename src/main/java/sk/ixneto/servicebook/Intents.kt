/*
 * Builds implicit intents for dialing a number, writing an email and opening a web page.
 * canHandleIntent tells whether any installed activity resolves an intent, so a caller can check
 * it before starting one.
 */
package sk.ixneto.servicebook

import android.content.Context
import android.content.Intent
import android.net.Uri
import sk.ixneto.servicebook.email.ComposedEmail

object Intents {
    fun canHandleIntent(context: Context, intent: Intent): Boolean {
        return intent.resolveActivity(context.packageManager) != null
    }

    fun tel(number: String): Intent {
        // ACTION_VIEW with a tel URI opens the dialer with the number filled in, without placing
        // the call.
        return Intent(
            Intent.ACTION_VIEW,
            Uri.fromParts("tel", number, null)
        )
    }

    fun email(
        email: String,
        subject: String?,
        body: String? = null
    ): Intent {
        // SENDTO with a bare mailto URI leaves the choice to email apps. The address goes into
        // EXTRA_EMAIL as a one-element array, and a null subject or body is still put as an extra.
        return Intent(
            Intent.ACTION_SENDTO,
            Uri.parse("mailto:")
        )
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
    }

    fun email(mail: ComposedEmail): Intent {
        return email(
            mail.email,
            mail.subject,
            mail.body
        )
    }

    fun web(url: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }
}
