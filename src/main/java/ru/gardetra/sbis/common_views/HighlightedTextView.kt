package ru.gardetra.sbis.common_views

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * Текстовое поле, подсвечивающее фрагменты текста, совпавшие с поисковым запросом.
 */
open class HighlightedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val highlightColor = ContextCompat.getColor(context, R.color.common_views_search_highlight_color)

    /**
     * Установить текст [text] с подсветкой фрагментов [highlights].
     */
    fun setTextWithHighlight(text: CharSequence?, highlights: List<SearchSpan>?) {
        if (text.isNullOrEmpty() || highlights.isNullOrEmpty()) {
            setText(text)
            return
        }
        val spannable = SpannableString(text)
        highlights.forEach { span ->
            val start = span.start.coerceIn(0, text.length)
            val end = span.end.coerceIn(start, text.length)
            if (start < end) {
                spannable.setSpan(BackgroundColorSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        setText(spannable)
    }

    /**
     * Установить текст [text] с подсветкой фрагментов, заданных парами позиций начала и конца
     * [positions]: `[start0, end0, start1, end1, ...]`.
     */
    fun setTextWithHighlightPositions(text: CharSequence?, positions: List<Int>?) =
        setTextWithHighlight(text, positions?.chunked(2)?.filter { it.size == 2 }?.map { SearchSpan(it[0], it[1]) })

    /**
     * Установить текст [text] с подсветкой фрагментов по парам позиций [positions].
     */
    fun setHighlightText(text: CharSequence?, positions: List<Int>?) = setTextWithHighlightPositions(text, positions)
}
