package ru.gardetra.sbis.videomonitoring.control.timeline.data

import android.graphics.Paint

import androidx.annotation.ColorInt

/**
 * Палитра для отображения цветных интервалов на таймлайне, а также разметки таймлайна.
 */
internal data class TimelinePalette(
    val timelineViewParams: TimelineViewParameters
) {
    /**
     * Краска для разметки таймлайна.
     */
    val markPaint = Paint()

    /**
     * Краска интервала записи, не попавшего на просмотр.
     */
    val unplayedPaint = Paint()

    /**
     * Краска просмотренного интервала записи.
     */
    val playedPaint = Paint()

    /**
     * Краски для интервалов разного цвета.
     */
    val dynamicPaints = mutableMapOf<Int, Paint>()

    /**
     * Runs after the paint properties above are initialized, so they already exist when
     * configured.
     */
    init {
        initStandardPaints(timelineViewParams)
    }

    private fun configurePaint(paint: Paint, @ColorInt paintColor: Int, width: kotlin.Float) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = width
        paint.color = paintColor
    }

    /**
     * Заполняет палитру стандартными цветами.
     */
    private fun initStandardPaints(timelineViewParams: TimelineViewParameters) {
        with(timelineViewParams) {
            configurePaint(unplayedPaint, lineUnplayedColor, lineWidth.toFloat())
            configurePaint(playedPaint, linePlayedColor, lineWidth.toFloat())
            configurePaint(markPaint, markColor, markWidth.toFloat())
            // A square cap extends each mark by half its width past both ends.
            markPaint.strokeCap = Paint.Cap.SQUARE
        }
    }

    /**
     * Добавляет новую краску в палитру.
     *
     * @param[newColor] Добавляемый цвет.
     */
    fun addNewPaint(newColor: Int) {
        // Replaces any paint already stored for this colour; unlike the standard paints,
        // antialiasing is off.
        dynamicPaints[newColor] = Paint().apply {
            isAntiAlias = false
            style = Paint.Style.STROKE
            strokeWidth = timelineViewParams.lineWidth.toFloat()
            color = newColor
        }
    }

    /**
     * Проверка наличия цвета в палитре.
     *
     * @param[color] Искомый цвет.
     */
    fun containColor(color: Int): Boolean {
        // Checks only the added colour paints, not the standard ones.
        return dynamicPaints.containsKey(color)
    }
}
