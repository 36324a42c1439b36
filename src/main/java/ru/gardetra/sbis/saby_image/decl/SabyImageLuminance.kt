/*
 * Pairs a darkness flag with a colour packed as a ColorInt.
 */
package ru.gardetra.sbis.saby_image.decl

import androidx.annotation.ColorInt

data class SabyImageLuminance(
    val isDark: Boolean,
    @ColorInt val dominantColor: Int
)
