package ru.gardetra.sbis.motivation_screens.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import kotlin.math.ceil

// Отображение строки, в котором часть не должна обрезаться.
internal class PermanentPostfixSpan(
    @IntRange(from = 0)
    private val postfixStart: Int,
    @ColorInt
    private val mainColor: Int,
    @ColorInt
    private val postfixColor: Int
) : ReplacementSpan() {

    // Полная ширина текста спана, рассчитанная в getSize.
    var fullWidth: Int = 0

    @Suppress("LongParameterList")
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
        // This uses fullWidth from the last getSize call. The canvas width is the limit for the
        // whole text.
        val bounds = canvas.width
        if (fullWidth > bounds) {
            drawLongText(text, paint, bounds, canvas, start, x, y)
        } else {
            drawShortText(canvas, text, start, end, x, y, paint)
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val fontMetrics = paint.fontMetrics

        // Font metrics are copied from the paint so the line height still fits the text even
        // though the reported width is zero.
        fm?.apply {
            ascent = fontMetrics.ascent.toInt()
            bottom = fontMetrics.bottom.toInt()
            descent = fontMetrics.descent.toInt()
            leading = fontMetrics.leading.toInt()
            top = fontMetrics.top.toInt()
        }

        fullWidth = ceil(paint.measureText(text, start, end)).toInt()

        // This reports zero width. The measured width is kept in fullWidth so draw can decide
        // whether truncation is needed.
        return 0
    }

    /**
     * Рисует длинный текст, не помещающийся по ширине холста.
     *
     * @param text исходный текст.
     * @param paint настройки отображения.
     * @param bounds границы в сторону записи.
     * @param canvas холст для отрисовки.
     * @param start индекс первой буквы в строке.
     * @param x горизонтальная координата.
     * @param y вертикальная координата.
     */
    private fun drawLongText(
        text: CharSequence,
        paint: Paint,
        bounds: Int,
        canvas: Canvas,
        start: Int,
        x: Float,
        y: Int
    ) {
        if (isPostfixStartInBounds(text)) {
            // Полная ширина постфикса.
            val rawPostfix = paint.measureText(text, postfixStart, text.length)
            // For example, bounds 100, a postfix 90 wide and the first MIN_POSTFIX_POSITION prefix
            // characters 30 wide leave 70 for the postfix, which is then ellipsized.
            val postfixWidth = measureAvailablePostfix(paint, text, bounds, rawPostfix)

            // Префикс, который может быть обрезан.
            val prefix = preparePrefix(text, paint, bounds, postfixWidth)
            val prefixWidth = paint.measureText(prefix, 0, prefix.length)
            val postfix = preparePostfix(text, rawPostfix, postfixWidth, paint)

            // The prefix is drawn first, and the postfix is shifted by the width the prefix
            // actually takes.
            drawPrefix(canvas, prefix, start, prefix.length, x, y, paint, mainColor)
            drawPostfix(canvas, postfix, start, postfix.length, x, y, prefixWidth, paint, postfixColor)
        } else {
            // Without both a non-empty prefix and a non-empty postfix, the whole text is
            // ellipsized in one color.
            val ellipsized = text.ellipsize(paint, bounds.toFloat())

            // A postfixStart at or past the end means there is no postfix. A postfixStart of 0
            // means the whole text is postfix.
            val color = if (postfixStart >= text.length) mainColor else postfixColor
            drawFull(canvas, ellipsized, start, ellipsized.length, x, y, paint, color)
        }
    }

    /**
     * Рисует короткий текст - полностью помещающийся на отображение.
     */
    private fun drawShortText(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        y: Int,
        paint: Paint
    ) {
        if (isPostfixStartInBounds(text)) {
            val prefixWidth = paint.measureText(text, 0, postfixStart)

            drawPrefix(canvas, text, start, postfixStart, x, y, paint, mainColor)
            drawPostfix(
                canvas,
                text,
                postfixStart,
                text.length,
                x,
                y,
                prefixWidth,
                paint,
                postfixColor
            )
        } else {
            val color = if (postfixStart >= text.length) mainColor else postfixColor
            drawFull(canvas, text, start, end, x, y, paint, color)
        }
    }

    /**
     * Обрезает строку по заданной ширине, добавляя в конец многоточие.
     *
     * @param paint настройки отображения.
     * @param bounds итоговая ширина части, в которую нужно вписать строку.
     */
    private fun CharSequence.ellipsize(paint: Paint, bounds: Float): CharSequence {
        // The ellipsis width is subtracted before breaking so the result with the ellipsis fits
        // bounds.
        val cutText = subSequence(
            0,
            paint.breakText(this, 0, length, true, bounds - paint.measureText(ELLIPSIS), null)
        )
        // Trailing whitespace is dropped so the ellipsis follows the last visible character.
        return cutText.trimEnd().toString() + ELLIPSIS
    }

    /**
     * Проверяет, что постфикс начинается внутри текста и перед ним есть префикс.
     */
    private fun isPostfixStartInBounds(text: CharSequence) = postfixStart in 1..<text.length

    /**
     * Выясняет ширину части текста, которая не должна обрезаться.
     *
     * Если постфикс не оставляет места для первых [MIN_POSTFIX_POSITION] символов префикса,
     * возвращается ширина, оставшаяся после них.
     *
     * @param paint настройки отображения.
     * @param bounds границы в сторону записи.
     * @param postfix полная ширина постфикса.
     */
    private fun measureAvailablePostfix(
        paint: Paint,
        text: CharSequence,
        bounds: Int,
        postfix: Float
    ): Float {
        // Ширина минимально отображаемой части префикса.
        val index = minOf(postfixStart, MIN_POSTFIX_POSITION)
        val indexLimit = paint.measureText(text, 0, index)

        // The postfix is shrunk only when it would cover the first MIN_POSTFIX_POSITION prefix
        // characters, or the whole prefix if it is shorter.
        return if (bounds - postfix < indexLimit) {
            bounds - indexLimit
        } else {
            postfix
        }
    }

    /**
     * Подготавливает постфикс, обрезая его, если доступная ширина меньше полной.
     *
     * @param text исходный текст.
     * @param postfix полная ширина постфикса.
     * @param postfixWidth ширина постфикса, доступная после расчетов.
     * @param paint настройки отображения.
     */
    private fun preparePostfix(
        text: CharSequence,
        postfix: Float,
        postfixWidth: Float,
        paint: Paint
    ): CharSequence {
        val postfixText = text.subSequence(postfixStart, text.length)
        // The two values are equal only when measureAvailablePostfix returned the full width
        // unchanged.
        return if (postfix == postfixWidth) {
            postfixText
        } else {
            postfixText.ellipsize(paint, postfixWidth)
        }
    }

    /**
     * Подготавливает префикс, обрезая его по ширине, оставшейся после постфикса.
     *
     * @param text        исходный текст.
     * @param paint       настройки отображения.
     * @param bounds      границы в сторону записи.
     * @param postfixWidth ширина постфикса, доступная после расчетов.
     */
    private fun preparePrefix(
        text: CharSequence,
        paint: Paint,
        bounds: Int,
        postfixWidth: Float
    ): CharSequence {
        // A prefix of at most MIN_POSTFIX_POSITION characters is kept whole, because
        // measureAvailablePostfix already reserved its full width.
        return if (postfixStart > MIN_POSTFIX_POSITION) {
            val originalPrefix = text.subSequence(0, postfixStart)
            originalPrefix.ellipsize(paint, bounds - postfixWidth)
        } else {
            text.subSequence(0, postfixStart)
        }
    }
}
