package ru.gardetra.sbis.design.change_theme.resources.color

import androidx.annotation.ColorInt

/**
 * Структура данных для передачи цветов.
 * @param name имя цвета, который будет вставлен.
 * @param color значение цвета в виде цифрового числа типа Integer
 */
public data class ColorBundle(
    val name: String,
    @ColorInt val color: Int
) {

    override fun toString(): String {
        // The color prints as hex without zero padding: 0xFF112233 gives ff112233, and 0x00001234
        // gives 1234.
        return "name: $name, color: ${Integer.toHexString(color)}"
    }
}
