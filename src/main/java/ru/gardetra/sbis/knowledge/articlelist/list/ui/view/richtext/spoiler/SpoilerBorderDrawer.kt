package ru.gardetra.sbis.knowledge.articlelist.list.ui.view.richtext.spoiler

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

/**
 * Отрисовщик границ спойлера.
 *
 * @param borderColor   цвет границ
 * @param radius        радиус скругления
 * @param borderWidth   ширина границ
 */
internal class SpoilerBorderDrawer(
    borderColor: Int,
    private val radius: Float,
    borderWidth: Float,
) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
        color = borderColor
    }

    /**
     * Half the stroke width keeps the line inside the bounds. A 2 px stroke gives a 1 px inset.
     */
    private val inset: Float = paint.strokeWidth * 0.5f

    private val path = Path()

    private fun drawBorderPath(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) {
        // This is an open U shape: down the left side, the bottom corners and the bottom edge,
        // then up the right side. There is no top edge, since the header sits there.
        path.moveTo(left, top)

        val height = bottom - top

        // It expects the height to be at least the radius and the width at least two radii;
        // smaller sizes give negative segments.
        path.rLineTo(0f, height - radius)

        path.arcTo(
            left,
            bottom - 2 * radius, left + (2 * radius),
            bottom,
            180f,
            -90f,
            false
        )

        // The straight bottom edge is the width minus the two corner radii.
        path.rLineTo(right - left - radius - radius, 0f)

        path.arcTo(
            right - (2 * radius),
            bottom - (2 * radius),
            right,
            bottom,
            90f,
            -90f,
            false
        )

        path.rLineTo(0f, -(height - radius))
        canvas.drawPath(path, paint)
        // rewind clears the path for the next draw while keeping it allocated.
        path.rewind()
    }

    /**
     * Отрисовать границу спойлера.
     *
     * @param canvas    конва
     * @param left      позиция левой точки
     * @param top       позиция верхней точки
     * @param right     позиция правой точки
     * @param bottom    позиция нижней точки
     */
    fun draw(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) {
        // The top is not inset, so the border meets the header edge flush.
        drawBorderPath(canvas, left + inset, top, right - inset, bottom - inset)
    }
}
