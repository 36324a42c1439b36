package ru.gardetra.sbis.design.saby_image_view.internal

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable
import ru.gardetra.sbis.fresco_view.shapeddrawer.ShapedImageView

/**
 * Представление [ru.gardetra.sbis.design.saby_image_view.SabyImageDrawable] для отрисовки в форме маски:
 * размеры берутся из [drawableBounds], изображение - из [innerDrawableProvider].
 */
class SabyImageShaped(
    private val drawableBounds: () -> Rect,
    private val innerDrawableProvider: () -> Drawable?,
) : ShapedImageView {

    /** Сдвиг изображения к началу буфера, если границы начинаются не с нуля. */
    private val offsetMatrix = Matrix()

    override fun getName(): String = "SabyImage"

    override fun getDrawable(): Drawable? = innerDrawableProvider()

    override fun getWidth(): Int = drawableBounds().width()

    override fun getHeight(): Int = drawableBounds().height()

    override fun getPaddingLeft(): Int = 0

    override fun getPaddingTop(): Int = 0

    override fun getPaddingRight(): Int = 0

    override fun getPaddingBottom(): Int = 0

    override fun getImageMatrix(): Matrix? {
        val bounds = drawableBounds()
        if (bounds.left == 0 && bounds.top == 0) return null
        return offsetMatrix.apply { setTranslate(-bounds.left.toFloat(), -bounds.top.toFloat()) }
    }
}
