/*
 * Describes an icon drawn as one symbol from the mobile icon font that can be passed around as
 * Parcelable or Serializable.
 */
package ru.gardetra.sbis.design

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

@Parcelize
data class LegacyMobileFontIcon(
    override val symbol: String
) : SabyFontIcon, Parcelable, Serializable {

    /**
     * The symbol plays no part here; each call asks TypefaceManager for the shared icon typeface.
     */
    override fun getTypeface(context: Context): Typeface = TypefaceManager.getSbisMobileIconTypeface(context)
}
