package ru.gardetra.sbis.design.text_span.span

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Спан, смещающий базовую линию текста на [shift] пикселей (положительное значение — вверх).
 */
open class TextGravitySpan(val shift: Int) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.baselineShift -= shift
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.baselineShift -= shift
    }
}
