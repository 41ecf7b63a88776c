package sk.ixneto.servicebook

import android.view.animation.Animation

/**
 * Empty Animation.AnimationListener, so a subclass overrides only the callbacks it needs.
 */
open class AnimationListenerAdapter : Animation.AnimationListener {
    /**
     * All three callbacks do nothing, so an override need not call super.
     */
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
