/*
 * Describes a banner's look, defaulting to a small, light banner with zero opacity.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
data class Banner(
        var size: BannerSize = BannerSize.SMALL,
        var theme: LandingTheme = LandingTheme.LIGHT,
        var opacity: Long = 0L
)
