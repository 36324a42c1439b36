package ru.gardetra.sbis.saby_maps.api.model.map

import androidx.annotation.ColorInt

/**
 * Конфигурация отрисовки линии на карте.
 */
sealed class SabyMapLineConfig {

    /**
     * Сплошная линия заданного цвета и ширины.
     */
    data class Color(
        @ColorInt val color: Int,
        val width: Float
    ): SabyMapLineConfig()

    /**
     * Пунктирная линия заданного цвета и ширины.
     */
    data class DashColor(
        @ColorInt val color: Int,
        val width: Float
    ): SabyMapLineConfig()
}
