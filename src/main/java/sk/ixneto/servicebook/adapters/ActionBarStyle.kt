/*
 * The colours and status bar flag the action bar should use.
 */
package sk.ixneto.servicebook.adapters

import androidx.annotation.ColorInt

data class ActionBarStyle(
    @ColorInt val backgroundColor: Int,
    @ColorInt val foregroundColor: Int,
    val windowLightStatusBar: Boolean
)
