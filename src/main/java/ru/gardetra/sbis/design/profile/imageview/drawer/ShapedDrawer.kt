package ru.gardetra.sbis.design.profile.imageview.drawer

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Отрисовщик изображения в форме.
 */
interface ShapedDrawer {

    /** Изображение изменилось. */
    fun invalidate()

    /** Нарисовать изображение [drawable] в форме на [canvas]. */
    fun onDraw(drawable: Drawable?, canvas: Canvas)

    /** Размер изображения изменился. */
    fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int)

    /** Цвет фона под изображением внутри формы. */
    fun setBackgroundColor(@ColorInt color: Int)

    /** Установить форму. */
    fun setShape(shape: Drawable)

    /** Форма изменилась (например, радиус скругления). */
    fun updateShape()
}
