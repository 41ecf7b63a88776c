/*
 * View helpers: a gravity property that works only inside a FrameLayout, since it casts the layout
 * params, and a single-color image tint.
 */
package sk.ixneto.servicebook.util

import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.widget.ImageViewCompat

var View.gravity: Int inline get() {
    return (layoutParams as FrameLayout.LayoutParams).gravity
}
    set(value) {
        val params = layoutParams as FrameLayout.LayoutParams
        params.gravity = value
        // Reassigning layoutParams makes the view request a new layout.
        layoutParams = params
    }

/**
 * Set image tint.
 *
 * @see ImageViewCompat.setImageTintList
 */
fun ImageView.setImageTint(@ColorInt color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}
