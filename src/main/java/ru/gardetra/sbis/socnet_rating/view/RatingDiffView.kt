/*
 * A text view that shows the change of ratings in the dynamic rating panel. It starts with an XS
 * font size, the default text colour and the "..." placeholder text. Its setTextColor override
 * replaces Color.TRANSPARENT with that default colour.
 */
package ru.gardetra.sbis.socnet_rating.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Представление, отображающее изменение рейтингов в динамической панели рейтинга.
 *
 * @property context контекст
 * @property attrs атрибуты
 *
 */
internal class RatingDiffView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Holds the default colour that replaces Color.TRANSPARENT in setTextColor.
     */
    private val textColor: Int

    init {
        // Assigned before setTextColor is called below, so the fallback is already set when
        // setTextColor first reads it.
        textColor = TextColor.DEFAULT.getValue(context)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XS.getScaleOffDimen(context))
        setTextColor(textColor)

        // The "..." placeholder stays until a caller sets the real diff text.
        text = DIFF_DEFAULT_VALUE
    }

    /** @SelfDocumented */
    override fun setTextColor(textColor: Int) {
        // Color.TRANSPARENT falls back to the default colour; any other value is applied
        // unchanged.
        if (textColor != Color.TRANSPARENT) {
            super.setTextColor(textColor)
        } else {
            super.setTextColor(this.textColor)
        }
    }
}

/** Текстовое представление значения изменения рейтингов по умолчанию. */
private const val DIFF_DEFAULT_VALUE = "..."
