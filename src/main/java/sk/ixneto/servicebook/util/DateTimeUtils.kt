/*
 * Formats Joda instants with the fixed patterns two-digit day.month.four-digit year and 24-hour
 * hours:minutes. A null instant gives null rather than text.
 */
package sk.ixneto.servicebook.util

import org.joda.time.ReadableInstant
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object DateTimeUtils {
    private val FORMAT_DATE = DateTimeFormat.forPattern("dd.MM.yyyy")
    private val FORMAT_TIME = DateTimeFormat.forPattern("HH:mm")

    fun getDateText(dt: ReadableInstant?) = getFormattedText(FORMAT_DATE, dt)

    fun getTimeText(dt: ReadableInstant?) = getFormattedText(FORMAT_TIME, dt)

    private fun getFormattedText(dtf: DateTimeFormatter, obj: ReadableInstant?) = if (obj != null) dtf.print(obj) else null
}
