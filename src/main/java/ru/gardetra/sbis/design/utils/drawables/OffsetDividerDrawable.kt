package ru.gardetra.sbis.design.utils.drawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.Px

/**
 * Прозрачный разделитель, задающий отступ [offset] между элементами (например, во FlexboxLayout).
 * Ничего не рисует, размер отступа отдаёт как собственные ширину и высоту.
 */
class OffsetDividerDrawable(@Px private val offset: Int) : Drawable() {

    override fun getIntrinsicWidth(): Int = offset

    override fun getIntrinsicHeight(): Int = offset

    override fun draw(canvas: Canvas) = Unit

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}
