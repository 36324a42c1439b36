package ru.gardetra.sbis.design.insets

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Цвет иконок статус-бара.
 */
enum class StatusBarIconColor {

    /**
     * Статус-бар с белой иконкой.
     */
    LIGHT,

    /**
     * Статус-бар с тёмной иконкой.
     */
    DARK;

    companion object {

        /**
         * Возвращает цвет иконок, подходящий для фона [backgroundColor].
         */
        fun fromBackgroundColor(@ColorInt backgroundColor: Int): StatusBarIconColor {
            val luminance = ColorUtils.calculateLuminance(backgroundColor)
            // Luminance runs from 0 to 1, and the 0.5 boundary gives dark icons. For example,
            // white (1.0) gives DARK and black (0.0) gives LIGHT.
            return if (luminance >= 0.5) DARK else LIGHT
        }

    }
}
