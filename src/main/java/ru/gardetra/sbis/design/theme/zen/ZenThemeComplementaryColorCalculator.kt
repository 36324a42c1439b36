/*
 * Derives the ZEN complementary color from a dominant color. It chooses between two rules based on
 * the HSL lightness of the color. Dark colors get a hue from a polynomial together with a fixed
 * saturation and value. Light colors keep their hue and shift saturation and value. The input
 * alpha is carried over to the result.
 */
package ru.gardetra.sbis.design.theme.zen

import android.graphics.Color

import androidx.annotation.ColorInt

/**
 * Has no state; calculate depends only on its argument.
 */
object ZenThemeComplementaryColorCalculator {

    /**
     * Вычисляет дополнительный цвет из доминантного.
     *
     * @param color доминантный цвет ZEN-темы.
     * @return дополнительный цвет ZEN-темы.
     */
    @ColorInt
    fun calculate(
        @ColorInt color: Int
    ): Int {
        // For a light theme, evaluate complementary color by formula:
        // [h] = [h]
        // [s] = [s] + (([s] > 0.2) ? 1 - [s] : 0.8)
        // [b] = [b] + (([b] < 0.5) ? 0.3 : -0.3)
        val hsv = FloatArray(HSV_COMPONENTS_COUNT) { 0f }
        // Fills the array with hue in degrees from 0 to 360 and with saturation and value from 0
        // to 1.
        Color.colorToHSV(color, hsv)
        val complementaryHsv: FloatArray
        when {
            // The branch is chosen by RGB lightness through isDarkZenTheme, not by the HSV value
            // just computed.
            color.isDarkZenTheme() ->
                {
                    // Only the hue depends on the input here; saturation 0.45 and value 0.85 are
                    // the same for every dark color.
                    val hue = getComplementaryHueForDarkTheme(color)
                    complementaryHsv = floatArrayOf(
                        hue,
                        DARK_THEME_COMPLEMENTARY_SATURATION,
                        DARK_THEME_COMPLEMENTARY_VALUE
                    )
                }
            else ->
                {
                    // Worked example: s 0.5 becomes 1.0, s 0.1 becomes 0.9, v 0.4 becomes 0.7 and
                    // v 0.9 becomes 0.6. Results stay within 0 to 1 for any valid input.
                    complementaryHsv = floatArrayOf(
                        hsv[HUE_INDEX],
                        hsv[SATURATION_INDEX] + if (hsv[SATURATION_INDEX] > LIGHT_THEME_LOW_SATURATION_LIMIT) {
                            1 - hsv[SATURATION_INDEX]
                        } else {
                            LIGHT_THEME_SATURATION_OFFSET
                        },
                        hsv[VALUE_INDEX] + if (hsv[VALUE_INDEX] < LIGHT_THEME_LOW_VALUE_LIMIT) {
                            LIGHT_THEME_VALUE_OFFSET
                        } else {
                            -LIGHT_THEME_VALUE_OFFSET
                        }
                    )
                }
        }
        // Color.alpha keeps the dominant color's transparency, because HSVToColor takes alpha
        // separately.
        return Color.HSVToColor(Color.alpha(color), complementaryHsv)
    }
}
