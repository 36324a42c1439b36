package ru.gardetra.sbis.fresco_view.shapeddrawer

import android.graphics.Matrix
import android.graphics.drawable.Drawable

/**
 * Изображение, которое [SwapBufferShapedImageDrawer] рисует в заданной форме.
 * Методы совпадают с методами [android.widget.ImageView], поэтому его наследники реализуют интерфейс без изменений.
 */
interface ShapedImageView {

    /** Имя изображения для диагностики. */
    fun getName(): String

    /** Рисуемое изображение. */
    fun getDrawable(): Drawable?

    /** Ширина области изображения. */
    fun getWidth(): Int

    /** Высота области изображения. */
    fun getHeight(): Int

    fun getPaddingLeft(): Int

    fun getPaddingTop(): Int

    fun getPaddingRight(): Int

    fun getPaddingBottom(): Int

    /** Матрица, применяемая к изображению внутри отступов, если есть. */
    fun getImageMatrix(): Matrix?
}
