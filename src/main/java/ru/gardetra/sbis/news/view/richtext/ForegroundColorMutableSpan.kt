/*
 * Text colour span with a replaceable colour. updateDrawState paints with whatever value the field
 * holds.
 */
package ru.gardetra.sbis.news.view.richtext

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.annotation.ColorInt

/**
 * Спан цвета текста, цвет которого можно сменить через [setColor].
 */
open class ForegroundColorMutableSpan(@ColorInt private var color: Int) : CharacterStyle(), UpdateAppearance, ColorMutableSpan {

    /**
     * Only stores the value; the span requests no redraw itself.
     */
    override fun setColor(@ColorInt color: Int) {
        this.color = color
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = color
    }
}
