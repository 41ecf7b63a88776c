/*
 * Data binding adapters for ImageView: srcRes sets the image from a resource id, and tint applies
 * one solid colour as the image tint.
 */
package sk.ixneto.servicebook.databinding

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter

object BindingAdapters {
    @BindingAdapter("srcRes")
    @JvmStatic
    fun setImageViewImageResource(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }

    @BindingAdapter("tint")
    @JvmStatic
    fun ImageView.setImageTint(color: Int) {
        // The single colour is used for every view state.
        val colorStateList = ColorStateList.valueOf(color)
        ImageViewCompat.setImageTintList(this, colorStateList)
    }
}
