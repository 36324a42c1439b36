/*
 * Mutable landing settings with a default for every property, so Landing() yields the LIGHT theme
 * and all-false blocks.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
public data class Landing(
    public var banner: Banner? = null,
    public var bg: Bg? = null,
    public var blocks: LandingBlocks = LandingBlocks(),
    public var image: String? = null,
    public var theme: LandingTheme = LandingTheme.LIGHT,
    public var colors: Colors = Colors()
)
