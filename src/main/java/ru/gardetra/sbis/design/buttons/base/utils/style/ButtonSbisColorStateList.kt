package ru.gardetra.sbis.design.buttons.base.utils.style

import android.content.Context
import android.content.res.ColorStateList

import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisColorStateList

/**
 * Модель для хранения цветов кнопки
 *
 * @param default цвет базового состояния
 * @param pressed цвет состояния pressed
 * @param disabled цвет состояния disabled
 */
data class ButtonSbisColorStateList(
        val default: SbisColor,
        val pressed: SbisColor = default,
        val disabled: SbisColor = default
) {

    /**
     * @return модель, сконвертированную в ColorStateList
     */
    fun toColorStateList(context: Context) = ColorStateList(COLOR_STATES,
            intArrayOf(pressed.getColor(context), disabled.getColor(context), default.getColor(context)))

    /**
     * @return модель, сконвертированную в SbisColorStateList
     */
    fun toSbisColorStateList() =
            SbisColorStateList(COLOR_STATES, arrayOf(pressed, disabled, default))
}
