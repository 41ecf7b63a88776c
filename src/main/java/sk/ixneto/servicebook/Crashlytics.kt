package sk.ixneto.servicebook

import android.database.SQLException
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.reflect.KClass

var CRASHLYTICS_WRITE_TO_LOGCAT = true

/**
 * Matched by subclass and through the cause chain, so a wrapped NullPointerException is still
 * recorded.
 */
val CRASHLYTICS_REPORTABLE_ERRORS: MutableList<KClass<out Throwable>> = mutableListOf(
        NullPointerException::class,
        SQLException::class
)

fun getCrashlytics(): FirebaseCrashlytics {
    return FirebaseCrashlytics.getInstance()
}

fun log(
        priority: Int,
        tag: String,
        message: String,
        error: Throwable? = null
) {
    // An unknown priority gets an empty prefix, giving "/tag: message" in Crashlytics.
    val priorityText: String = when (priority) {
        Log.VERBOSE -> "V"
        Log.DEBUG -> "D"
        Log.INFO -> "I"
        Log.WARN -> "W"
        Log.ERROR -> "E"
        Log.ASSERT -> "A"
        else -> ""
    }
    // Crashlytics has no method to log with explicit priority, so
    // we include the priority in the log text manually.
    // The error itself is recorded only if it's of a reportable type.
    getCrashlytics().log("$priorityText/$tag: $message")
    // The message is always logged to Crashlytics; only the Throwable is filtered.
    if (error != null && shouldReportError(error)) {
        getCrashlytics().recordException(error)
    }

    // When logcat output is switched off, logs are printed only to Crashlytics.
    if (!CRASHLYTICS_WRITE_TO_LOGCAT) {
        return
    }
    // ASSERT has no branch here, so an ASSERT log with an error never reaches logcat; without an
    // error it goes through println.
    if (error != null) {
        when (priority) {
            Log.VERBOSE -> Log.v(tag, message, error)
            Log.DEBUG -> Log.d(tag, message, error)
            Log.INFO -> Log.i(tag, message, error)
            Log.WARN -> Log.w(tag, message, error)
            Log.ERROR -> Log.e(tag, message, error)
        }
    } else {
        Log.println(priority, tag, message)
    }
}

/**
 * Recurses down error.cause until a match or a null cause; a cyclic cause chain would never end.
 */
private fun shouldReportError(error: Throwable): Boolean {
    for (reportable in CRASHLYTICS_REPORTABLE_ERRORS) {
        if (reportable.java.isAssignableFrom(error.javaClass)) {
            return true
        }
    }
    val cause = error.cause
    return cause != null && shouldReportError(cause)
}
