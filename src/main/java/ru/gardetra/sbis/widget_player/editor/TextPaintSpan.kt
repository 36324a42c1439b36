/*
 * Span that makes the covered text measure and draw with the given Paint by copying it into the
 * TextPaint.
 */
package ru.gardetra.sbis.widget_player.editor

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Overrides [TextPaint] with [paint]
 */
class TextPaintSpan(private val paint: Paint) : MetricAffectingSpan() {

    /**
     * Draw state may arrive as null, and then nothing is copied.
     */
    override fun updateDrawState(tp: TextPaint?) {
        tp?.set(paint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.set(paint)
    }

}
