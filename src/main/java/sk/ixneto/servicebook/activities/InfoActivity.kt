/*
 * Shows an info screen tinted with the BrandTheme passed in through createIntent, with a
 * navigation menu whose privacy-policy item opens the policy in a Custom Tab. onCreate inflates
 * the layout, sets up the toolbar with a back arrow and lays the content edge to edge. It then
 * colors the background, bars, title and toolbar icons from the theme. showPrivacyPolicy reads the
 * same lazily resolved theme for the tab's toolbar color.
 */
package sk.ixneto.servicebook.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import sk.ixneto.servicebook.BrandTheme
import sk.ixneto.servicebook.R
import sk.ixneto.servicebook.databinding.ActivityInfoBinding

class InfoActivity : BaseActivity() {

    private lateinit var binding: ActivityInfoBinding
    /**
     * Resolved on first use from the EXTRA_THEME extra; a missing extra or an absent extras bundle
     * yields BrandTheme.DEFAULT.
     */
    private val currentTheme by lazy {
        val extras = intent?.extras ?: Bundle()
        BundleCompat.getSerializable(extras, EXTRA_THEME, BrandTheme::class.java)
            ?: BrandTheme.DEFAULT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_info)
        setupToolbar(true)

        // Drawing behind the system bars and then padding the root by the bar insets keeps content
        // clear of the bars while the accent background fills the bar areas.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            v.updatePadding(
                left = insets.left,
                top = insets.top,
                right = insets.right,
                bottom = insets.bottom,
            )

            // Return CONSUMED if you don't want the window insets to keep being
            // passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }

        // Must follow setupToolbar, which assigns titleView and toolbar and enables the navigation
        // icon tinted here.
        val theme = currentTheme
        val textColor = ContextCompat.getColor(this, theme.textColorOnPrimaryId)
        val accentColor = ContextCompat.getColor(this, theme.accentColorId)
        binding.root.setBackgroundColor(accentColor)
        setActionBarColor(accentColor, theme.windowLightStatusBar)

        titleView?.setTextColor(textColor)
        toolbar?.navigationIcon?.setTint(textColor)
        toolbar?.overflowIcon?.setTint(textColor)

        binding.content.navigationView.setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.action_show_privacy_policy -> showPrivacyPolicy()
            }
            // Returning true for every item marks the tapped item as selected.
            true
        }
    }

    private fun showPrivacyPolicy() {
        val url = getString(R.string.doc_privacy_policy_url)
        val colorAccent = ContextCompat.getColor(this, currentTheme.accentColorId)

        val intent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(colorAccent)
                    .build()
            )
            .setUrlBarHidingEnabled(true)
            .setShowTitle(true)
            .build()
        // The referrer tells the opened page that the request came from this app's package.
        intent.intent.putExtra(
            Intent.EXTRA_REFERRER,
            Uri.parse("android-app://$packageName")
        )
        intent.launchUrl(this, Uri.parse(url))
    }

    companion object {
        private const val EXTRA_THEME = "theme"

        /**
         * The theme travels as a Serializable extra, matching the getSerializable read in
         * currentTheme.
         */
        fun createIntent(context: Context, theme: BrandTheme): Intent {
            return Intent(context, InfoActivity::class.java).apply {
                putExtra(EXTRA_THEME, theme)
            }
        }
    }
}
