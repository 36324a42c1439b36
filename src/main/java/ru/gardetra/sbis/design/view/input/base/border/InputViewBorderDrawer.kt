package ru.gardetra.sbis.design.view.input.base.border

import android.content.res.ColorStateList
import android.graphics.Canvas
import androidx.annotation.ColorInt

/**
 * Интерфейс для отрисовки границ поля ввода.
 */
interface InputViewBorderDrawer {

    /**
     * Толщина границ.
     */
    val thickness: Float

    /**
     * Задает толщину границ.
     *
     * @param size - толщина.
     * @return true если толщина была изменена.
     */
    fun setThickness(size: Float): Boolean

    /**
     * Левый ограничивающий сдвиг.
     */
    val left: Float

    /**
     * Верхний ограничивающий сдвиг.
     */
    val top: Float

    /**
     * Правый ограничивающий сдвиг.
     */
    val right: Float

    /**
     * Нижний ограничивающий сдвиг.
     */
    val bottom: Float

    /**
     * Задает цвет для границ.
     *
     * @param color - цвет.
     * @return true если текущий цвет был изменен.
     */
    fun setColor(@ColorInt color: Int): Boolean

    /**
     * Задает цвет для границ.
     *
     * @param colorStateList - АПИ для работы с переключаемыми цветами.
     * @return true если текущий цвет был изменен.
     */
    fun setColor(colorStateList: ColorStateList): Boolean

    /**
     * Отрисовка границ.
     *
     * @param canvas - холст, на котором будут отрисовываться границы.
     */
    fun draw(canvas: Canvas)

    /**
     * Задает состояния границ отрисовывания.
     *
     * @param drawableState - состояния границ.
     * @return true если состоние границ было изменено.
     */
    fun setDrawableState(drawableState: IntArray): Boolean

    /**
     * Задает размер отрисовываемых границ.
     *
     * @param left - левый ограничивающий сдвиг.
     * @param top - верхний ограничивающий сдвиг.
     * @param right - правый ограничивающий сдвиг.
     * @param bottom - нижний ограничивающий сдвиг.
     */
    fun setDrawBounds(left: Float, top: Float, right: Float, bottom: Float)
}
