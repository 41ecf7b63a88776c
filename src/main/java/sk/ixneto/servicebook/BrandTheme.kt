/*
 * Maps a device brand to a fixed bundle of resource ids for text colour, accent colour, alert
 * dialog style, logo and status bar mode. fromBrand returns one of three shared presets. The class
 * is Serializable, so a theme can travel with other serialized data.
 */
package sk.ixneto.servicebook

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import java.io.Serializable
import sk.ixneto.servicebook.client.models.DeviceBrand

data class BrandTheme(
    @ColorRes val textColorOnPrimaryId: Int,
    @ColorRes val accentColorId: Int,
    @StyleRes val alertDialogThemeId: Int,
    @DrawableRes val logoId: Int = 0,
    val windowLightStatusBar: Boolean = true
) : Serializable {
    companion object {
        val DEFAULT = BrandTheme(
            android.R.color.black,
            R.color.brand_default,
            R.style.AlertDialogTheme_Default
        )
        val VAILLANT = BrandTheme(
            android.R.color.white,
            R.color.brand_vaillant,
            R.style.AlertDialogTheme_Vaillant,
            R.drawable.logo_vaillant,
            windowLightStatusBar = false
        )
        val PROTHERM = BrandTheme(
            android.R.color.white,
            R.color.brand_protherm,
            R.style.AlertDialogTheme_Protherm,
            R.drawable.logo_protherm,
            windowLightStatusBar = false
        )

        fun fromBrand(brand: DeviceBrand?): BrandTheme {
            return when (brand) {
                DeviceBrand.VAILLANT -> VAILLANT
                DeviceBrand.PROTHERM -> PROTHERM
                else -> DEFAULT
            }
        }
    }
}
