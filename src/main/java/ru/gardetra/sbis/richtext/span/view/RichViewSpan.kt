package ru.gardetra.sbis.richtext.span.view

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Метка места встроенной вью модели [vm] в богатом тексте. В простом текстовом поле не занимает места.
 */
class RichViewSpan(val vm: BaseAttributesVM) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = 0

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) = Unit

    companion object {

        /** Символ, который размечает [RichViewSpan] в тексте. */
        const val PLACEHOLDER = "\uFFFC"
    }
}
