/*
 * Animates the action bar background from the last accent colour to a new brand's accent colour.
 * It does not touch any view: each animation frame is published as an ActionBarStyle through the
 * callback, for the owner to apply. The last target colour is kept between calls, so the next
 * animation starts from it.
 */
package sk.ixneto.servicebook.adapters

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import sk.ixneto.servicebook.BrandTheme

class ActionBarStylingDelegate(private val context: Context) {

    private val animationDuration: Long by lazy {
        context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    /**
     * Starts at 0, which is fully transparent, so the first call fades in from transparent.
     */
    @ColorInt private var oldAbColor = 0

    var onActionBarStyleChangeRequested: ((ActionBarStyle) -> Unit)? = null

    fun styleActionBar(theme: BrandTheme) {
        @ColorInt val newAbColor = getColor(theme.accentColorId)
        @ColorInt val newFontColor = getColor(theme.textColorOnPrimaryId)
        val windowLightStatusBar = theme.windowLightStatusBar
        val animation = ValueAnimator.ofObject(ArgbEvaluator(), oldAbColor, newAbColor)
            .setDuration(animationDuration)
        animation.addUpdateListener { animator ->
            val style = ActionBarStyle(
                animator.animatedValue as Int,
                newFontColor,
                windowLightStatusBar
            )
            onActionBarStyleChangeRequested?.invoke(style)
        }

        animation.start()
        // Saved right after start, not when the animation ends, so a call made mid-animation
        // starts from the previous target rather than the colour on screen.
        oldAbColor = newAbColor
    }

    @ColorInt
    private fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
