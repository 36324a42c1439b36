/*
 * Data class implementing PersonColors, with both values annotated as packed color ints.
 */
package ru.gardetra.sbis.meetings_common.landing

import androidx.annotation.ColorInt

data class PersonColorsModel(
    @ColorInt override val titleColor: Int,
    @ColorInt override val bodyColor: Int
) : PersonColors
