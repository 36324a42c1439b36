package ru.gardetra.sbis.calendar.docs.schedule_vacation_common.icons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue

import androidx.annotation.ColorInt

/**
 * Реализация отрисовки иконки для события, отображающей плановый отпуск.
 *
 * @param context контекст приложения.
 * @param backgroundColor цвет иконки
 * @param cornerRadius радиус скругления углов
 *
 */
internal open class VSLegendPlanVacationIconDrawer(
    context: Context,
    @ColorInt val backgroundColor: Int = 0,
    private val cornerRadius: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        3f,
        context.resources.displayMetrics
    )
) : VSLegendIconDrawer {

    private val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        color = backgroundColor
    }

    /**
     * Fills bounds as a rounded rectangle. cornerRadius is in pixels: the default 3dp gives 6px at
     * density 2, and 0 gives square corners.
     */
    override fun draw(canvas: Canvas, bounds: Rect) {
        // Converted to floats because drawRoundRect takes a RectF.
        val rect = RectF(bounds)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)
    }
}
