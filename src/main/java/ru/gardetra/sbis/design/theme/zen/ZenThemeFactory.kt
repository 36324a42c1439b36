package ru.gardetra.sbis.design.theme.zen

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.runtime.ThemeModel

interface ZenThemeFactory {

    /**
     *
     * @param dominantColor ARGB color of background.
     * @param complementaryColor ARGB color on background, typically it is a complimentary color.
     * @param brightness brightness of the Zen theme.
     */
    fun create(
            @ColorInt dominantColor: Int,
            @ColorInt complementaryColor: Int,
            brightness: ZenThemeBrightness): ThemeModel

    /**
     *
     * @param dominantColor ARGB color of background. On-background color will be calculated automatically from dominantColor.
     */
    fun createByDominantColor(@ColorInt dominantColor: Int): ThemeModel

    /**
     * The companion object delegates to DefaultZenThemeFactory, so callers can write
     * ZenThemeFactory.create(...) or ZenThemeFactory.createByDominantColor(...) without holding
     * their own instance.
     */
    companion object : ZenThemeFactory by DefaultZenThemeFactory
}
