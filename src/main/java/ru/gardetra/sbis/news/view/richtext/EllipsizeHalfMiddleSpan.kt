package ru.gardetra.sbis.news.view.richtext

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import android.util.SparseArray
import kotlin.math.ceil

/**
 * Кастомный ReplacementSpan, который обрезает первый фрагмент текста до половины ширины канвы.
 * Если первый фрагмент шире половины канвы, он обрезается и дополняется многоточием "… ".
 * Последующие фрагменты рисуются следом за предыдущим.
 */
class EllipsizeHalfMiddleSpan : ReplacementSpan() {

    private var previousDrawX: Float = 0f
    private var ellipsizeCharWidth: Float = 0f
    private var firstInitialTextWidth: Float = 0f
    private val ellipsizeMeasuredBuffer = FloatArray(1)
    private val measuredTextArray = SparseArray<Float>(AVERAGE_SIZE_OF_TEXT_ARRAY)

    /**
     * Кешированный конец строки ( место где отрисовалось многоточие).
     */
    private var cachedEllipsizeEnd: Int = 0

    /**
     *  Кешированная ширина ширина канвы на прошлом запуске.
     */
    private var cachedCanvasWidth: Int = 0

    /**
     * @param[canvas] холст прорисовки
     * @param[text] текст для отрисовки
     * @param[start] начальный индекс для отрисовки
     * @param[end] конечный индекс для отрисовки
     * @param[x] в который отрисовать
     * @param[y] в который отрисовать
     * @param[paint] кисть которой отрисовывать
     */
    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // A width change restores the full first-fragment width at index 0, because
        // drawEllipsizeText overwrote it with the shortened width. The ellipsis is then computed
        // again for the new width.
        val canvasWidth = canvas.width
        if (cachedCanvasWidth != canvasWidth) {
            cachedCanvasWidth = canvasWidth
            if (start == 0) {
                cachedEllipsizeEnd = end
                // Добавляем ширину для 0 позиции, так как она эквивалентна ширине всего текста
                measuredTextArray.put(start, firstInitialTextWidth)
            }
        }
        // Первый фрагмент текста
        if (start == 0) {
            // Integer division happens before the conversion, so a 1081 px canvas gives 540f.
            val halfWidth: Float = (cachedCanvasWidth / 2).toFloat()
            val measuredWidth = measuredTextArray.get(start)
            // Если ширина строки больше 50% всей канвы
            if (measuredWidth != null && measuredWidth > halfWidth) {
                if (ellipsizeCharWidth == 0f) {
                    ellipsizeCharWidth = paint.measureText(ELLIPSIZE_HALF_MIDDLE_TEXT_SLIPT)
                }
                // The available room is half the canvas minus the ellipsis and its trailing space.
                // Because start is 0, the returned count is also the end index. The measured width
                // goes to ellipsizeMeasuredBuffer[0].
                cachedEllipsizeEnd =
                    paint.breakText(
                        text,
                        start,
                        end,
                        true,
                        halfWidth - ellipsizeCharWidth,
                        ellipsizeMeasuredBuffer
                    )
                // Удаляем пробелы с конца
                while (cachedEllipsizeEnd > start && text[cachedEllipsizeEnd - 1] == ' ') {
                    cachedEllipsizeEnd--
                }
                drawEllipsizeText(canvas, text, start, cachedEllipsizeEnd, x, y, paint)
            } else if (measuredWidth != firstInitialTextWidth) {
                // Index 0 already holds a shortened width from an earlier ellipsis at this canvas
                // width, so the cached end and the buffered width are reused without measuring
                // again.
                drawEllipsizeText(canvas, text, start, cachedEllipsizeEnd, x, y, paint)
            } else {
                canvas.drawText(text, start, end, x, y.toFloat(), paint)
                // This branch is reached only when the cached width equals firstInitialTextWidth,
                // so the value isn't null here.
                previousDrawX = measuredWidth!!
            }
        } else {
            // Последующие фрагменты рисуются следом за предыдущим
            canvas.drawText(text, start, end, previousDrawX, y.toFloat(), paint)
            // This relies on getSize having cached the width for this start.
            previousDrawX += measuredTextArray[start]
        }
    }

    private fun drawEllipsizeText(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        y: Int,
        paint: Paint
    ) {
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        var offsetEllipsize: Float = ellipsizeMeasuredBuffer[0]
        // Zero means breakText measured nothing, so the drawn range is measured instead and kept
        // for later redraws.
        if (offsetEllipsize == 0f) {
            offsetEllipsize = paint.measureText(text, start, end)
            ellipsizeMeasuredBuffer[0] = offsetEllipsize
        }
        canvas.drawText(ELLIPSIZE_HALF_MIDDLE_TEXT, x + offsetEllipsize, y.toFloat(), paint)
        previousDrawX = offsetEllipsize + ellipsizeCharWidth
        // Storing the shortened width at start makes getSize report it, so later fragments follow
        // the ellipsis instead of the full text.
        measuredTextArray.put(start, previousDrawX)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        if (fm != null) {
            // The paint's own metrics are used so the span keeps the normal line height.
            paint.getFontMetricsInt(fm)
        }
        val width = measuredTextArray[start] ?: paint.measureText(text, start, end).also {
            if (start == 0) {
                // Кешируем ширину всего текста для целей прорисовки смещения
                firstInitialTextWidth = it
            }
            measuredTextArray.put(start, it)
        }
        // The width is rounded up so the reserved width is never shorter than the drawn text; 10.2
        // becomes 11.
        return ceil(width).toInt()
    }

    private companion object {
        private const val AVERAGE_SIZE_OF_TEXT_ARRAY: Int = 3
        private const val ELLIPSIZE_HALF_MIDDLE_TEXT: String = "\u2026 "
        private const val ELLIPSIZE_HALF_MIDDLE_TEXT_SLIPT: String = "\u2026 "
    }
}
