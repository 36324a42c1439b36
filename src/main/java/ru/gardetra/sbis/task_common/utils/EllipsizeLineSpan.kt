package ru.gardetra.sbis.task_common.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.LineBackgroundSpan
import android.text.style.ReplacementSpan
import kotlin.math.ceil

/** Контроллер вывода последней строки */
class EllipsizeLineSpan : ReplacementSpan(), LineBackgroundSpan {
    /** Левая граница клипа canvas */
    private var layoutLeft = 0

    /** Правая граница клипа canvas */
    private var layoutRight = 0

    /**
     * layoutRight comes from drawBackground. Until that runs it is 0, so every line takes the
     * ellipsis branch.
     */
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val textWidth = ceil(paint.measureText(text, start, end)).toInt()
        // The comparison is strict, so text ending exactly at the right edge is still cut and
        // ellipsized.
        if (x + textWidth < layoutRight) {
            // Текст помещается в границы области
            // Просто продолжаем рисовать строку со старта и до конца
            canvas.drawText(text, start, end, x, y.toFloat(), paint)
        } else {
            // Текст не помещается: обрезаем его и дорисовываем троеточие
            val ellipsisChar = "\u2026"
            val ellipsisWidth = paint.measureText(ellipsisChar) // задаём нашими же свойствами
            // This counts how many chars fit in the width left after the ellipsis. For example,
            // right 300, x 20 and ellipsis 12 leave 268 px.
            val textEnd = paint.breakText(
                text,
                start,
                end,
                true,
                layoutRight - x - ellipsisWidth,
                null
            )
            canvas.drawText(text, start, start + textEnd, x, y.toFloat(), paint)
            // The ellipsis goes right after the kept text's measured width, not at the clip's
            // right edge.
            val ellPos = x + paint.measureText(text, start, start + textEnd)
            canvas.drawText(ellipsisChar, ellPos, y.toFloat(), paint)
        }
    }

    /**
     * Этот же метод используется чтоб, перехватывать в area метод, в который canvas приходит
     * ссылкой. В canvas - есть его clipBounds, которая уже содержит границы area, в рамках которого
     * нужно рисовать, поэтому canvas/clipBounds примем за данность и сделаем хитро, используем его
     * границы для нашей "заглушки" */
    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lineNumber: Int
    ) {
        // Bounds are reread on every call, so the size follows the latest clip. getSize returns 0
        // until this has run once.
        val bounds: Rect = Rect()
        canvas.getClipBounds(bounds)
        layoutLeft = bounds.left
        layoutRight = bounds.right
    }

    /** Ширина span равна ширине области отрисовки */
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int = layoutRight - layoutLeft

}
