/*
 * Lays out a frame of control views and turns them with the device so they stay readable. An
 * OrientationEventListener reports device angles to onScreenOrientationChanged, which snaps each
 * angle to a multiple of 90. shouldChangeOrientation drops repeats and angles not yet close to the
 * new step. For the rest, each tagged view is moved to a new corner or edge with updateView and
 * the two shadow overlays are swapped. prevRotation holds the last applied step and is shared by
 * these methods. The listener is enabled on construction and on attach, and disabled on detach.
 */
package sk.ixneto.servicebook.widgets

import android.content.Context
import android.hardware.SensorManager
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.OrientationEventListener
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import sk.ixneto.servicebook.AnimationListenerAdapter
import sk.ixneto.servicebook.R
import sk.ixneto.servicebook.log
import sk.ixneto.servicebook.util.inflater
import sk.ixneto.servicebook.util.gravity
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * This view inflates the controls part.
 */
class ControlsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    companion object {
        private const val TAG = "ControlsView"

        /**
         * The time period for the fade animation.
         */
        private const val FADE_DURATION: Long = 250

        /**
         * Maximum distance (in degrees) between the device orientation and
         * a new rotation for the screen rotation to occur.
         */
        private const val ORIENTATION_CHANGE_LIMIT = 10

        /**
         * Rounds to the nearest multiple of 90 and folds 360 back to 0: 44 gives 0, 46 gives 90,
         * and 350 gives 3.89, rounded to 4, so 360, then 0.
         */
        private fun orientationToRotation(orientation: Int): Int {
            return ((orientation / 90.0f).roundToInt() * 90) % 360
        }
    }

    private val tlView: View
    private val tcView: View
    private val trView: View
    private val blView: View
    private val horizontalOverlayView: View
    private val verticalOverlayView: View
    /**
     * Rotation in degrees (0, 90, 180 or 270) last applied to the views; starting at 0 means the
     * initial layout is treated as the upright one.
     */
    private var prevRotation: Int = 0
    private val orientationEventListener: OrientationEventListener

    init {
        context.inflater.inflate(R.layout.view_controls, this, true)
        tlView = findViewWithTag("tl")
        tcView = findViewWithTag("tc")
        trView = findViewWithTag("tr")
        blView = findViewWithTag("bl")

        horizontalOverlayView = findViewById(R.id.overlay_horizontal)
        verticalOverlayView = findViewById(R.id.overlay_vertical)
        // A 1 ms fade kept by fillAfter hides the horizontal overlay at once, matching what
        // updateShadowOverlays does for rotation 0, the value prevRotation starts with.
        val alpha = AlphaAnimation(1f, 0f)
        alpha.duration = 1
        alpha.fillAfter = true
        horizontalOverlayView.startAnimation(alpha)

        orientationEventListener = object : OrientationEventListener(context, SensorManager.SENSOR_DELAY_UI) {
            override fun onOrientationChanged(orientation: Int) {
                // Valid angles arrive as 0 to 359; ORIENTATION_UNKNOWN is skipped so it is never
                // rounded into a rotation.
                if (canDetectOrientation() && orientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
                    onScreenOrientationChanged(orientation)
                }
            }
        }
        // Enabled here as well as in onAttachedToWindow, so the listener runs from construction,
        // before the view is attached.
        orientationEventListener.enable()
    }

    /**
     * Visually moves the components according to the orientation
     * of the device.
     *
     * @param screenOrientation Display orientation.
     */
    internal fun onScreenOrientationChanged(screenOrientation: Int) {
        if (!shouldChangeOrientation(screenOrientation)) {
            return
        }

        val rotation = orientationToRotation(screenOrientation)
        // The views turn opposite to the device: rotation 90 gives -90, 270 gives 90, 180 gives
        // 180, and 0 leaves the amount at 0. Each amount is measured from the unrotated view,
        // because every new rotate animation starts at 0 degrees and replaces the one kept by
        // fillAfter.
        var rotationAmount = 0
        when (rotation) {
            90 -> rotationAmount = -90
            180 -> rotationAmount = 180
            270 -> rotationAmount = 90
        }

        log(Log.DEBUG, TAG, "Changing the screen rotation from $prevRotation to $rotation ($rotationAmount).")
        prevRotation = rotation

        // Each case gives every view the gravity for that rotation; for example, the view at
        // TOP|START at rotation 0 goes to BOTTOM|START at 90, BOTTOM|END at 180 and TOP|END at
        // 270.
        when (rotation) {
            0 -> {
                updateView(tlView, Gravity.TOP or Gravity.START, rotationAmount)
                updateView(tcView, Gravity.TOP or Gravity.CENTER_HORIZONTAL, rotationAmount)
                updateView(trView, Gravity.TOP or Gravity.END, rotationAmount)
                updateView(blView, Gravity.BOTTOM or Gravity.START, rotationAmount)
            }

            90 -> {
                updateView(tlView, Gravity.BOTTOM or Gravity.START, rotationAmount)
                updateView(tcView, Gravity.START or Gravity.CENTER_VERTICAL, rotationAmount)
                updateView(trView, Gravity.TOP or Gravity.START, rotationAmount)
                updateView(blView, Gravity.BOTTOM or Gravity.END, rotationAmount)
            }

            180 -> {
                updateView(tlView, Gravity.BOTTOM or Gravity.END, rotationAmount)
                updateView(tcView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, rotationAmount)
                updateView(trView, Gravity.BOTTOM or Gravity.START, rotationAmount)
                updateView(blView, Gravity.TOP or Gravity.END, rotationAmount)
            }

            270 -> {
                updateView(tlView, Gravity.TOP or Gravity.END, rotationAmount)
                updateView(tcView, Gravity.END or Gravity.CENTER_VERTICAL, rotationAmount)
                updateView(trView, Gravity.BOTTOM or Gravity.END, rotationAmount)
                updateView(blView, Gravity.TOP or Gravity.START, rotationAmount)
            }
        }

        updateShadowOverlays(rotation)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pairs with the disable in onDetachedFromWindow.
        orientationEventListener.enable()
    }

    override fun onDetachedFromWindow() {
        // The listener holds a sensor registration, so it is disabled when the view leaves the
        // window and enabled again when it returns.
        orientationEventListener.disable()
        super.onDetachedFromWindow()
    }

    /**
     * Create and trigger a rotation.
     *
     * @param view        The view to be updated.
     * @param gravity     The gravity to be applied to the view.
     * @param rotateAngle The angle to rotate the view.
     */
    private fun updateView(view: View, gravity: Int, rotateAngle: Int) {
        val alphaIn = AlphaAnimation(0f, 1f)
        alphaIn.duration = FADE_DURATION

        // The pivot is the view's centre, measured now, before the gravity changes; a view not yet
        // laid out has width and height 0 and turns about its top-left corner.
        val centerX = view.width / 2
        val centerY = view.height / 2
        val rotate = RotateAnimation(0f, rotateAngle.toFloat(), centerX.toFloat(), centerY.toFloat())
        rotate.interpolator = LinearInterpolator()
        // Zero duration makes the turn instant; it happens while alphaIn starts from fully
        // transparent, so the jump is hidden.
        rotate.duration = 0

        val alphaOut = AlphaAnimation(1f, 0f)
        alphaOut.duration = FADE_DURATION
        // Gravity changes only after the view has fully faded out, so the move and the turn both
        // happen while it is invisible.
        alphaOut.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation) {
                view.gravity = gravity
                val animationSet = AnimationSet(true)
                animationSet.addAnimation(alphaIn)
                animationSet.addAnimation(rotate)
                // Keeps the final rotation and opacity after the set ends; without it the view
                // would snap back to its unrotated state.
                animationSet.fillAfter = true
                view.startAnimation(animationSet)
            }
        })
        view.startAnimation(alphaOut)
    }

    /**
     * Update the overlays according to the new screen rotation.
     *
     * @param rotation The new rotation.
     */
    private fun updateShadowOverlays(rotation: Int) {
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.duration = FADE_DURATION
        fadeOut.fillAfter = true

        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.duration = FADE_DURATION
        fadeIn.fillAfter = true

        // Rotations 0 and 180 show the vertical overlay, and 90 and 270 show the horizontal one;
        // fillAfter keeps the faded-out overlay transparent.
        if (rotation == 0 || rotation == 180) {
            horizontalOverlayView.startAnimation(fadeOut)
            verticalOverlayView.startAnimation(fadeIn)
        } else if (rotation == 90 || rotation == 270) {
            verticalOverlayView.startAnimation(fadeOut)
            horizontalOverlayView.startAnimation(fadeIn)
        }
    }

    /**
     * Determine if the change in the screen's orientation warrants a
     * screen rotation.
     *
     * @param screenOrientation Display orientation.
     * @return Indicates whether the screen views should be rotated.
     */
    private fun shouldChangeOrientation(screenOrientation: Int): Boolean {
        val rotation = orientationToRotation(screenOrientation)
        if (prevRotation == rotation) {
            return false
        }
        // Distance from the device angle to the target step, the shorter way round the circle. For
        // 85 toward 90, min(5, 365) = 5 passes; 80 gives 10, which fails because the limit is
        // strict; 355 toward 0 gives min(355, 5) = 5 and passes.
        val orientationDiff = screenOrientation - rotation
        val minimumDegreeDiff = min(abs(orientationDiff), 360 - orientationDiff)
        return minimumDegreeDiff < ORIENTATION_CHANGE_LIMIT
    }
}
