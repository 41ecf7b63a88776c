/*
 * Context shortcuts for a layout inflater and an animation loader, plus an activity launch that
 * starts the intent only when Intents.canHandleIntent accepts it and otherwise does nothing.
 */
package sk.ixneto.servicebook.util

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import sk.ixneto.servicebook.Intents

inline val Context.inflater: LayoutInflater get() = LayoutInflater.from(this)

fun Context.tryStartIntent(intent: Intent) {
    if (Intents.canHandleIntent(this, intent)) {
        startActivity(intent)
    }
}

fun Context.getAnimation(@AnimRes id: Int): Animation = AnimationUtils.loadAnimation(this, id)
