/*
 * Holds logo style values passed in directly: an icon color and three text styles for the single,
 * brand and app names, all fixed at construction.
 */
package ru.gardetra.sbis.design.logo.utils.style

import android.graphics.Typeface

import androidx.annotation.ColorInt

class DefaultSbisLogoStyleData(
    iconColor: Int,
    singleNameTextStyle: LogoTextStyle,
    brandNameTextStyle: LogoTextStyle,
    appNameTextStyle: LogoTextStyle
) : SbisLogoStyleData {

    /**
     * Builds each LogoTextStyle from a color and an optional typeface, so callers can pass plain
     * values; a null typeface is kept as null.
     */
    constructor(
        @ColorInt iconColor: Int,
        @ColorInt singleNameColor: Int,
        @ColorInt brandNameColor: Int,
        @ColorInt appNameColor: Int,
        singleNameTypeface: Typeface?,
        brandNameTypeface: Typeface?,
        appNameTypeface: Typeface?
    ) : this(
        iconColor,
        LogoTextStyle(singleNameColor, singleNameTypeface),
        LogoTextStyle(brandNameColor, brandNameTypeface),
        LogoTextStyle(appNameColor, appNameTypeface)
    )

    override val iconColor: Int = iconColor

    override val singleNameTextStyle: LogoTextStyle = singleNameTextStyle

    override val brandNameTextStyle: LogoTextStyle = brandNameTextStyle

    override val appNameTextStyle: LogoTextStyle = appNameTextStyle
}
