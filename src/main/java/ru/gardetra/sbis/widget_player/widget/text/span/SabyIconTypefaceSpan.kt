package ru.gardetra.sbis.widget_player.widget.text.span

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan

/**
 * Спан [CustomTypefaceSpan] с выравниванием иконочного шрифта относительно остальной строки.
 *
 * До применения спана измеряем метрики шрифта.
 * Получаем итоговые метрики после применения шрифта этим спаном.
 * Если высота строки уменьшилась, смещаем baseline так, чтобы центр текста остался на месте.
 * При измерении в этом случае возвращается исходный шрифт.
 */
class SabyIconTypefaceSpan(typeface: Typeface) : CustomTypefaceSpan(typeface) {

    /**
     * Scratch buffer reused by every call to avoid allocation. Each call overwrites it before
     * reading it.
     */
    private val fm: Paint.FontMetrics = Paint.FontMetrics()

    override fun updateDrawState(ds: TextPaint) {
        ds.getFontMetrics(fm)
        val oldHeight = getTextHeight(fm)
        val oldCenter = getTextCenter(fm)

        super.updateDrawState(ds)

        ds.getFontMetrics(fm)
        val newHeight = getTextHeight(fm)

        // Only a shorter icon font is shifted. A taller one keeps its own baseline.
        if (newHeight < oldHeight) {
            val newCenter = getTextCenter(fm)
            // Example: old ascent -20 and descent 6 give centre -7. New ascent -12 and descent 2
            // give centre -5. The shift then grows by -2, raising the glyphs so the centres match.
            ds.run { baselineShift += (oldCenter - newCenter).roundToInt() }
        }
    }

    override fun updateMeasureState(paint: TextPaint) {
        val oldTypeface = paint.typeface
        val oldHeight = getTextHeight(paint)
        super.updateMeasureState(paint)
        if (getTextHeight(paint) < oldHeight) {
            // Measuring with the original, taller typeface keeps the line height unchanged.
            // Drawing recentres the icon through baselineShift.
            paint.typeface = oldTypeface
        }
    }

    private fun getTextHeight(paint: TextPaint): Float {
        paint.getFontMetrics(fm)
        return getTextHeight(fm)
    }

    private fun getTextHeight(fm: Paint.FontMetrics): Float {
        return fm.descent - fm.ascent
    }

    private fun getTextCenter(fm: Paint.FontMetrics): Float {
        return (fm.ascent + fm.descent) / 2f
    }
}
