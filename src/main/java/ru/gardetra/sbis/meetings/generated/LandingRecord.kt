/*
 * Groups banner, blocks, colors, header and image values, each nullable and null by default.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
data class LandingRecord (
var banner: LandingBannerRecord? = null,
var blocks: LandingBlocksRecord? = null,
var colors: LandingColorsRecord? = null,
var header: LandingHeaderRecord? = null,
var image: String? = null,
)
