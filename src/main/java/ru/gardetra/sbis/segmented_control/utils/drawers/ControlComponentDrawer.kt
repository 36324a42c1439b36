package ru.gardetra.sbis.segmented_control.utils.drawers

import android.graphics.Canvas
import androidx.annotation.ColorInt

/**
 * Отрисовщик составной части вью сегмента.
 */
interface ControlComponentDrawer {

    /** Видима ли часть. */
    var isVisible: Boolean

    /** Высота части в пикселях. */
    val height: Float

    /** Ширина части в пикселях. */
    val width: Float

    /** Нарисовать часть на [canvas]. */
    fun draw(canvas: Canvas)

    /** Установить цвет [color]; false, если он уже установлен. */
    fun setTint(@ColorInt color: Int): Boolean
}
