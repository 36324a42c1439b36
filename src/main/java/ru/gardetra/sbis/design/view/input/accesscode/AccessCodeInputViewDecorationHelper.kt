package ru.gardetra.sbis.design.view.input.accesscode

import android.text.Spannable
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan

/**
 * Раскраска текста поля ввода кода доступа: постоянная часть, незаполненные места и введённые цифры
 * окрашиваются по-разному.
 *
 * @param readOnlyColorSpan цвет постоянной части.
 * @param emptyPartColorSpan цвет незаполненных мест.
 * @param inputedValueColorSpan цвет введённых цифр.
 */
internal class AccessCodeInputViewDecorationHelper(
    private val readOnlyColorSpan: ForegroundColorSpan,
    private val emptyPartColorSpan: ForegroundColorSpan,
    private val inputedValueColorSpan: ForegroundColorSpan
) {

    /**
     * Начальная раскраска: последние [blankLength] символов - незаполненные места, остальное - постоянная часть.
     */
    fun setInitialColorSpan(text: Spannable, blankLength: Int) {
        val permanentEnd = (text.length - blankLength).coerceAtLeast(0)
        setColor(text, readOnlyColorSpan, 0, permanentEnd)
        setColor(text, emptyPartColorSpan, permanentEnd, text.length)
    }

    /**
     * Раскрасить символ [index] как введённую цифру.
     */
    fun setInputedColorSpan(text: Spannable, index: Int) {
        setColor(text, inputedValueColorSpan, index, index + 1)
    }

    /**
     * Раскрасить символ [index] как незаполненное место.
     */
    fun setEmptyColorSpan(text: Spannable, index: Int) {
        setColor(text, emptyPartColorSpan, index, index + 1)
    }

    private fun setColor(text: Spannable, span: ForegroundColorSpan, start: Int, end: Int) {
        if (start >= end) return
        text.getSpans(start, end, ForegroundColorSpan::class.java)
            .filter { text.getSpanStart(it) >= start && text.getSpanEnd(it) <= end }
            .forEach(text::removeSpan)
        text.setSpan(CharacterStyle.wrap(span), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
