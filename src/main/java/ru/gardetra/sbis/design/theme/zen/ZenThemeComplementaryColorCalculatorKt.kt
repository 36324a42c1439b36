/*
 * Holds the thresholds, offsets and index constants for the complementary color calculation, plus
 * its dark-theme helpers. isDarkZenTheme decides the branch from RGB lightness.
 * getComplementaryHueForDarkTheme maps the HSV hue through a degree-8 polynomial and wraps the
 * result into 0 to 360 with normalizeHue.
 */
@file:JvmName("ZenThemeComplementaryColorCalculatorKt")

package ru.gardetra.sbis.design.theme.zen

import android.graphics.Color

import androidx.core.graphics.ColorUtils

internal const val DARK_THEME_COMPLEMENTARY_SATURATION = 0.45f
internal const val DARK_THEME_COMPLEMENTARY_VALUE = 0.85f
/**
 * Expressed in percent and compared against HSL lightness multiplied by PERCENT_MAX.
 */
private const val DARK_THEME_LIGHTNESS_LIMIT = 65f
/**
 * There are nine coefficients, from the highest degree down to the constant term, which is the
 * order Horner's fold requires.
 */
private val DARK_THEME_HUE_COEFFICIENTS = doubleArrayOf(
    -9.75573E-16,
    1.6845E-12,
    -1.20142E-09,
    4.56088E-07,
    -0.0000987556,
    0.0120462,
    -0.742582,
    15.4529,
    193.993
)
private const val HSL_COMPONENTS_COUNT = 3
private const val PERCENT_MAX = 100f
internal const val LIGHT_THEME_LOW_SATURATION_LIMIT = 0.2f
internal const val LIGHT_THEME_LOW_VALUE_LIMIT = 0.5f
internal const val LIGHT_THEME_SATURATION_OFFSET = 0.8f
internal const val LIGHT_THEME_VALUE_OFFSET = 0.3f
internal const val HSV_COMPONENTS_COUNT = 3
private const val HUE_MAX = 360.0
internal const val HUE_INDEX = 0
internal const val SATURATION_INDEX = 1
internal const val VALUE_INDEX = 2
/**
 * RGBToHSL stores lightness last, at index 2, on a 0 to 1 scale.
 */
private const val LIGHTNESS_INDEX = 2

/**
 * Reads the HSV hue in degrees, then evaluates the polynomial at that hue.
 */
internal fun getComplementaryHueForDarkTheme(color: Int): Float {
    val hsl = FloatArray(HSV_COMPONENTS_COUNT)
    Color.colorToHSV(color, hsl)
    val justHue = hsl[HUE_INDEX]
    // Polynomial of the hue, evaluated by Horner's scheme
    val complementaryHue = DARK_THEME_HUE_COEFFICIENTS.fold(0.0) { acc, coefficient ->
        acc * justHue.toDouble() + coefficient
    }.normalizeHue()
    // The normalized hue is narrowed to Float for use in floatArrayOf.
    return complementaryHue.toFloat()
}

private fun Double.normalizeHue(): Double {
    // Kotlin's % keeps the sign of the dividend, so adding HUE_MAX and taking % again wraps
    // negatives. For example, -30 becomes 330 and 400 becomes 40.
    return (this % HUE_MAX + HUE_MAX) % HUE_MAX
}

/**
 * Only the red, green and blue channels are read, so alpha has no effect on the result.
 */
internal fun Int.isDarkZenTheme(): Boolean {
    val hsl = FloatArray(HSL_COMPONENTS_COUNT)
    ColorUtils.RGBToHSL(
        Color.red(this),
        Color.green(this),
        Color.blue(this),
        hsl
    )
    // The bound is inclusive: lightness 0.65 gives 65, which counts as dark, and 0.66 does not.
    return hsl[LIGHTNESS_INDEX] * PERCENT_MAX <= DARK_THEME_LIGHTNESS_LIMIT
}
