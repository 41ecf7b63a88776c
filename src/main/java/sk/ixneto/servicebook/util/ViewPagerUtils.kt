package sk.ixneto.servicebook.util

import androidx.viewpager.widget.ViewPager

/**
 * Moves to the previous page; returns false when already on the first page.
 */
inline fun ViewPager.handleBackPressed(): Boolean {
    // Indexes start at zero, so page 0 leaves the back press to the caller.
    if (currentItem >= 1) {
        currentItem--
        return true
    }

    return false
}
