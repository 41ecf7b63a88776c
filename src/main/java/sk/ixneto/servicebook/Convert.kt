/*
 * Static helpers, exposed to Java through @JvmStatic, that resolve a colour resource id and turn
 * booleans or text into View visibility constants.
 */
package sk.ixneto.servicebook

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic

@Suppress("unused")
object Convert {
    @JvmStatic
    fun color(context: Context, @ColorRes colorId: Int): Int {
        return ContextCompat.getColor(context, colorId)
    }

    @JvmStatic fun visibleOrGone(text: String?): Int {
        // Null or empty text gives GONE, and any other text, even only spaces, gives VISIBLE.
        return visibleOrGone(text.isNullOrEmpty().not())
    }

    @JvmStatic fun visibleOrGone(visible: Boolean): Int {
        return if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic fun visibleOrInvisible(visible: Boolean): Int {
        return if (visible) View.VISIBLE else View.INVISIBLE
    }
}
