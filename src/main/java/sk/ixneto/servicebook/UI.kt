/*
 * Formats domain values for display: the theme for a brand, a date, a device update timestamp and
 * a technician's authorizations. Each method is static for Java callers.
 */
package sk.ixneto.servicebook

import android.content.Context
import android.text.TextUtils
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime
import sk.ixneto.servicebook.client.models.DeviceBrand
import sk.ixneto.servicebook.client.models.Technician
import sk.ixneto.servicebook.util.DateTimeUtils

@Suppress("unused")
object UI {
    @JvmStatic
    fun theme(brand: DeviceBrand?): BrandTheme {
        return BrandTheme.fromBrand(brand)
    }

    @JvmStatic
    fun date(dateTime: DateTime?): String? {
        // A null date gives null instead of formatted text.
        return dateTime?.let { DateTimeUtils.getDateText(it) }
    }

    @JvmStatic
    fun deviceUpdatedAt(context: Context, dateTime: DateTime?): String? {
        return dateTime?.let {
            val date = DateTimeUtils.getDateText(it)
            val time = DateTimeUtils.getTimeText(it)
            // The formatted date and time are passed to update_date as format arguments, date
            // first.
            context.getString(R.string.update_date, date, time)
        }
    }

    @JvmStatic
    fun technicianAuthorizationText(technician: Technician?): String {
        // A null technician or list gives an empty list, which joins to an empty string. Entries A
        // and B join as A, a newline, then B.
        val authorizations = technician?.authorizations ?: listOf()
        return TextUtils.join("\n", authorizations)
    }
}
