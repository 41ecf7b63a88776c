/*
 * Reads the display metrics from the context's resources and returns their width and height in
 * pixels as a Point, with x as width and y as height.
 */
package sk.ixneto.servicebook.util

import android.content.Context
import android.graphics.Point

object DisplayUtils {
    /**
     * Screen size in pixels.
     */
    fun getScreenResolution(context: Context): Point {
        val metrics = context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }
}
