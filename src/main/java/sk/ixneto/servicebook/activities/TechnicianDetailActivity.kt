/*
 * Shows the technician details of the DeviceRecord passed in the launching intent, binding it to a
 * data-bound layout together with a Handlers object whose phone and email methods start intents
 * built from that record. The record is read lazily from the intent extras, so it is null when the
 * activity is started without the extra that createIntent writes. All view setup happens in
 * onCreate: the technician image, padding for the system bar insets, and background and action bar
 * colours taken from the record's brand.
 */
package sk.ixneto.servicebook.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import coil3.load
import coil3.request.crossfade
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import sk.ixneto.servicebook.BrandTheme
import sk.ixneto.servicebook.Intents
import sk.ixneto.servicebook.R
import sk.ixneto.servicebook.client.models.DeviceRecord
import sk.ixneto.servicebook.databinding.ActivityTechnicianDetailBinding
import sk.ixneto.servicebook.email.composeTechnicianEmail
import sk.ixneto.servicebook.util.tryStartIntent

class TechnicianDetailActivity : BaseActivity() {

    /**
     * Lazy, so the extras are read on first access in onCreate; BundleCompat gives one typed
     * getSerializable call across API levels.
     */
    private val device: DeviceRecord? by lazy {
        intent?.extras?.let {
            BundleCompat.getSerializable(it, EXTRA_DEVICE, DeviceRecord::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityTechnicianDetailBinding>(
            this,
            R.layout.activity_technician_detail
        )
        binding.model = device
        binding.handlers = Handlers()

        // The image is loaded only when the record, its technician and the URL are all non-null.
        device?.technician?.imageUrl?.let { imageUrl ->
            binding.content.image.load(imageUrl) {
                crossfade(true)
               transformations(
                  RoundedCornersTransformation(
                      resources.getDimension(R.dimen.technician_logo_corner_radius)
                  )
               )
            }
        }

        setupToolbar(true)

        WindowCompat.setDecorFitsSystemWindows(window, true)
        // Pads the root by the system bar insets and returns CONSUMED, so child views do not apply
        // the same insets a second time.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // One brand accent colour paints both the root background and the action bar, and the
        // theme's light status bar flag is passed along with it.
        val theme = BrandTheme.fromBrand(device?.brand)
        val accentColor = ContextCompat.getColor(this, theme.accentColorId)
        binding.root.setBackgroundColor(accentColor)
        setActionBarColor(accentColor, theme.windowLightStatusBar)
    }

    /**
     * Inner, so the binding's click methods reach the activity's private handlers and its device.
     */
    inner class Handlers {
        fun phoneClick() = onPhoneClick()

        fun emailClick() = onEmailClick()
    }

    private fun onPhoneClick() {
        // Does nothing when the record, the technician or the phone is missing.
        val phone = device?.technician?.phone ?: return
        tryStartIntent(Intents.tel(phone))
    }

    private fun onEmailClick() {
        // Returns before composing anything when no record was passed.
        val email = composeTechnicianEmail(device ?: return)
        tryStartIntent(Intents.email(email))
    }

    companion object {
        private const val EXTRA_DEVICE = "device"

        /**
         * Pairs with the device property: the record is stored under EXTRA_DEVICE and read back
         * with getSerializable.
         */
        fun createIntent(context: Context, device: DeviceRecord): Intent =
            Intent(context, TechnicianDetailActivity::class.java)
                .putExtra(EXTRA_DEVICE, device)
    }
}
