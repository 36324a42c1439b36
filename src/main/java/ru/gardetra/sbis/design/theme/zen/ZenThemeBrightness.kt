package ru.gardetra.sbis.design.theme.zen

import androidx.annotation.ColorInt

/**
 * Перечисление, обозначающее светлоту или темность Zen-темы.
 */
enum class ZenThemeBrightness {
    /** Тёмная Zen-тема. */
    DARK,

    /** Светлая Zen-тема. */
    LIGHT;

    /**
     * Возвращает признак того, что Zen-тема тёмная
     */
    internal fun isDark(): Boolean = this == DARK

    companion object {
        /**
         * Получает яркость темы по основному цвету.
         */
        fun fromDominantColor(@ColorInt dominantColor: Int): ZenThemeBrightness {
            return if (dominantColor.isDarkZenTheme()) {
                DARK
            } else {
                LIGHT
            }
        }

        /**
         * Получает яркость Zen-темы из цвета компонентов [elementsColors].
         * @param [elementsColors] Производная от цвета граници дополнительных темных тем
         */
        fun fromElementsColors(elementsColors: ZenThemeElementsColors): ZenThemeBrightness {
            // Inverse of the choice in DefaultZenThemeFactory.create, where a dark theme gets
            // LIGHT elements. Passing those elements colors back here returns the original
            // brightness.
            return when (elementsColors) {
                ZenThemeElementsColors.LIGHT -> DARK
                ZenThemeElementsColors.DARK -> LIGHT
            }
        }
    }
}
