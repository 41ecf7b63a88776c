/*
 * Shared base for the app's screens: it binds layouts, sets up a toolbar with an optional back
 * arrow and a custom title view, and colors the action bar and status bar. Subclasses call
 * setupToolbar after their content view exists, since it looks up R.id.toolbar there. From then on
 * setTitle writes into the toolbar's title TextView, and the Up button finishes the activity.
 */
package sk.ixneto.servicebook.activities

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.MenuItem
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dagger.hilt.android.AndroidEntryPoint
import sk.ixneto.servicebook.R
import sk.ixneto.servicebook.util.activityLabel

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    /**
     * Null until setupToolbar runs, or when the layout has no toolbar.
     */
    protected var toolbar: Toolbar? = null
        private set

    protected var titleView: TextView? = null
        private set

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Sets the layout as the content view and runs block on the binding before returning it.
     */
    protected fun <T : ViewDataBinding> setBinding(
        @LayoutRes layoutId: Int,
        block: (T) -> Unit = {}
    ): T {
        val result = DataBindingUtil.setContentView<T>(this, layoutId)
        block(result)
        return result
    }

    protected fun setupToolbar(hasBackArrow: Boolean) {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The title goes into titleView only (see setTitle), not also into the toolbar's own title.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        with(supportActionBar) {
            if (this != null && hasBackArrow) {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }
        }

        titleView = toolbar?.findViewById(R.id.title)
        // titleView is assigned first so that setTitle routes activityLabel into it.
        title = activityLabel
    }

    override fun setTitle(title: CharSequence) {
        // Falls back to the platform title only when no title view exists; otherwise only the
        // view's text changes.
        titleView ?: super.setTitle(title)
        titleView?.text = title
    }

    protected open fun setActionBarColor(@ColorInt color: Int, windowLightStatusBar: Boolean) {
        supportActionBar?.setBackgroundDrawable(ColorDrawable(color))
        // Below API 23 only the action bar background changes; a true flag asks for dark status
        // bar icons.
        if (SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = color
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.isAppearanceLightStatusBars = windowLightStatusBar
        }
    }
}
