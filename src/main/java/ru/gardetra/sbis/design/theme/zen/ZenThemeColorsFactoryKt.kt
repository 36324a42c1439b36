/*
 * Defines the alpha helper and the alpha constants used by the ZEN palette factory. Alphas are
 * given as fractions from 0 to 1 and turned into 8-bit components by withAlpha. JvmName fixes the
 * Java class name of these top-level members.
 */
@file:JvmName("ZenThemeColorsFactoryKt")

package ru.gardetra.sbis.design.theme.zen

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.graphics.ColorUtils

/**
 * Returns this color with the given alpha.
 */
@ColorInt
internal fun Int.withAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
    // Scales the fraction to 0..255 and truncates, so 0.3 gives 76 rather than 77. The color's
    // existing alpha is replaced, not multiplied. FloatRange is only an annotation and is not
    // checked at run time.
    return ColorUtils.setAlphaComponent(this, (alpha * ALPHA_COMPONENT_MAX).toInt())
}

/**
 * The largest 8-bit alpha component, which is the factor withAlpha scales by.
 */
private const val ALPHA_COMPONENT_MAX = 0xFF
internal const val TRANSPARENT = Color.TRANSPARENT
internal const val WHITE = Color.WHITE
internal const val BLACK = Color.BLACK
/**
 * The fractions from here on are passed to withAlpha; for example, 0.6 gives 153.
 */
internal const val LABEL_ALPHA = 0.8f
internal const val READONLY_ALPHA = 0.3f
internal const val PALE_ALPHA = 0.6f
internal const val BORDER_ALPHA = 0.1f
internal const val DARK_HOVER_BACKGROUND_ALPHA = 0.1f
internal const val LIGHT_HOVER_BACKGROUND_ALPHA = 0.05f
internal const val DARK_READONLY_BORDER_ALPHA = 0.4f
internal const val LIGHT_READONLY_BORDER_ALPHA = 0.2f
internal const val PRIMARY_ACTIVE_BACKGROUND_ALPHA = 0.5f
internal const val PRIMARY_HOVER_BACKGROUND_ALPHA = 0.3f
internal const val PRIMARY_ACTIVE_ALPHA = 0.6f
internal const val UNACCENTED_HOVER_BACKGROUND_ALPHA = 0.2f
/**
 * A raw ARGB int that is put into the palette directly, without going through withAlpha.
 */
internal const val DANGER_BACKGROUND_COLOR = 0x33FFF7F7
