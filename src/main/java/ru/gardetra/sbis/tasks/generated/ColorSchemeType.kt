package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Цвет
 */
@Keep
enum class ColorSchemeType {
    /**
     * Черный
     */
    BLACK,

    /**
     * Красный
     */
    RED,

    /**
     * Зеленый
     */
    GREEN,

    /**
     * Синий
     */
    BLUE,

    /**
     * Голубой
     */
    BLUE_LIGHT,

    /**
     * Серый
     */
    GREY
}
