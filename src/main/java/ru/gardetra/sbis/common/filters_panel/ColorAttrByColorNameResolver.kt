/*
 * Maps between theme color attribute names and their resource ids through Android resource lookup,
 * returning defaults instead of throwing. A name resolves to an id through getIdentifier in the
 * given package, an id maps back to its entry name, and the SbisColor overload wraps a resolved id
 * in SbisColor.Attr.
 */
package ru.gardetra.sbis.common.filters_panel

import android.annotation.SuppressLint
import android.content.res.Resources

import androidx.annotation.AttrRes

import ru.gardetra.sbis.design.theme.res.SbisColor

import timber.log.Timber

/**
 * Resolver for color attribute by string color name
 **/
internal class ColorAttrByColorNameResolver(
    private val resources: Resources,
    private val packageName: String
) {

    @AttrRes
    @SuppressLint("DiscouragedApi")
    fun getColorAttr(
        colorAttr: String,
        @AttrRes defaultColorAttr: Int = ru.gardetra.sbis.design.R.attr.textColor
    ): Int {
        if (colorAttr.isEmpty()) return defaultColorAttr
        try {
            // getIdentifier returns 0 for an unknown name, which is handled below. Any other
            // failure is caught, logged and answered with the default.
            val attrId = resources.getIdentifier(colorAttr, "attr", packageName)
            if (attrId == 0) {
                Timber.w(
                    "Color attr \"$colorAttr\" is not found. Check controller logic" +
                            " or proguard shrinkResources rule."
                )
                return defaultColorAttr
            }
            return attrId
        } catch (e: Throwable) {
            Timber.w(e)
            return defaultColorAttr
        }
    }

    fun getColorName(@AttrRes colorAttr: Int, defaultColorAttr: String = ""): String {
        if (colorAttr == 0) return defaultColorAttr
        try {
            return resources.getResourceEntryName(colorAttr)
        } catch (e: Resources.NotFoundException) {
            Timber.w(e)
            return defaultColorAttr
        }
    }

    fun getColorAttr(
        colorAttr: String,
        defaultColor: SbisColor
    ): SbisColor {
        // A non-empty but unknown name still yields SbisColor.Attr of the textColor attr, because
        // only an empty name selects defaultColor.
        return if (colorAttr.isNotEmpty()) SbisColor.Attr(getColorAttr(colorAttr))
        else defaultColor
    }
}
