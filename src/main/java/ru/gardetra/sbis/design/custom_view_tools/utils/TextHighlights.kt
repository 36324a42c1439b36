package ru.gardetra.sbis.design.custom_view_tools.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.utils.getThemeColorInt

/**
 * Выделения фрагментов текста (например, совпадений при поиске).
 *
 * @property positions позиции выделяемых фрагментов.
 * @property highlightColor цвет фона выделения.
 * @property textColor цвет текста выделения (null — не менять).
 */
data class TextHighlights(
    val positions: List<HighlightSpan>,
    @ColorInt val highlightColor: Int,
    @ColorInt val textColor: Int? = null
) {

    /**
     * Выделения с цветами из темы контекста.
     */
    constructor(context: Context, positions: List<HighlightSpan>) : this(
        positions,
        getThemeColorInt(context, R.attr.textBackgroundColorDecoratorHighlight),
        getThemeColorInt(context, R.attr.textColorDecoratorHighlight)
    )

    /**
     * Применить выделения к тексту [text].
     */
    fun apply(text: CharSequence): CharSequence {
        if (positions.isEmpty()) return text
        val spannable = text as? Spannable ?: SpannableString(text)
        positions.forEach { span ->
            val start = span.start.coerceIn(0, spannable.length)
            val end = span.end.coerceIn(start, spannable.length)
            if (start == end) return@forEach
            spannable.setSpan(BackgroundColorSpan(highlightColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textColor?.let {
                spannable.setSpan(ForegroundColorSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }
}

/**
 * Применить выделения [highlights] к тексту.
 */
fun CharSequence.highlightText(highlights: TextHighlights?): CharSequence = highlights?.apply(this) ?: this
