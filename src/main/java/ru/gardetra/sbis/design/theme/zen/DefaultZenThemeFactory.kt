package ru.gardetra.sbis.design.theme.zen

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.theme.runtime.ThemeColors
import ru.gardetra.sbis.design.theme.runtime.ThemeModel

/**
 * Фабрика, создающая [ThemeModel] из основного и дополнительного цветов.
 */
internal object DefaultZenThemeFactory : ZenThemeFactory {

    override fun create(
        @ColorInt dominantColor: Int,
        @ColorInt complementaryColor: Int,
        brightness: ZenThemeBrightness
    ): ThemeModel {
        // Цвета компонентов прямо противоположные цветам границ
        // Если бордеры тёмные, то контролы будут светлыми и наоборот
        val elementsColors = if (brightness.isDark()) {
            ZenThemeElementsColors.LIGHT
        } else {
            ZenThemeElementsColors.DARK
        }

        // The same dominant and complementary colors go into both the elements model and
        // ThemeColors, which keeps the two parts of ThemeModel consistent.
        val zenThemeModel = ZenThemeModel(
            elementsColors = elementsColors,
            dominantColor = dominantColor,
            complimentaryColor = complementaryColor
        )

        val themeColors: ThemeColors = ZenThemeColorsFactory(
            dominantColor = dominantColor,
            complementaryColor = complementaryColor,
            brightness = brightness
        ).createThemeColors()

        return ThemeModel(
            colors = themeColors,
            zen = zenThemeModel
        )
    }

    override fun createByDominantColor(@ColorInt dominantColor: Int): ThemeModel {
        // Создаём дополнительный цвет комплиментарно основному
        val complementaryColor = ZenThemeComplementaryColorCalculator.calculate(dominantColor)
        // Определение яркости цвета для переключения тегов. Яркость может отличаться
        // от яркости границ для некоторых пар цветов
        val zenThemeBrightness = ZenThemeBrightness.fromDominantColor(dominantColor)
        return create(dominantColor, complementaryColor, zenThemeBrightness)
    }
}
