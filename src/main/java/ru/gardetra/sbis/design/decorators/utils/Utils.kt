package ru.gardetra.sbis.design.decorators.utils

import android.text.Spannable
import android.text.Spanned
import android.text.style.CharacterStyle

/**
 *  Установить стиль на весь или частью интервала спана
 *
 *  @param span - стиль для применения к спану.
 *  @param start - начальный индекс интервала спана.
 *  @param end - конечный индекс интервала спана.
 *  @param spanApplyMode - флаг, указывающий как спан влияет на последующий текст вставленный
 *  рядом с началом или концом диапазона.
 */
internal fun Spannable.setSpan(span: CharacterStyle, start: Int = 0, end: Int = length, spanApplyMode: Int = Spanned.SPAN_INCLUSIVE_EXCLUSIVE) {
    // Member functions win over extensions in Kotlin, so this calls Spannable's own setSpan rather
    // than recursing. The defaults cover the whole text, e.g. length 5 gives 0..5.
    setSpan(span, start, end, spanApplyMode)
}

/**
 * @return позицию десятичной части, если она есть, иначе null.
 */
internal fun CharSequence.takeIfExistDecimal(delimiter: Char = '.') = indexOf(delimiter).let { decimal -> if (decimal > -1) decimal else null }
