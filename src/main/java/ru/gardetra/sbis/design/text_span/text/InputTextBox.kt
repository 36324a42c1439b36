package ru.gardetra.sbis.design.text_span.text

import android.text.InputFilter
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * Допустимые символы телефона:
 * Цифры от 0 до 9 и “+”
 */
private const val PHONE_ACCEPTED_SYMBOLS = "1234567890+"

/**
 * Метод возвращает установленное максимальное количество символов для ввода.
 *
 * @return количество символов в виде числа типа [Int].
 */
internal fun EditText.getMaximumLength(): Int {
    // Only the first LengthFilter counts. With none set, the length is unlimited and Int.MAX_VALUE
    // is returned.
    return filters
        .filterIsInstance<InputFilter.LengthFilter>()
        .firstOrNull()
        ?.max
        ?: Int.MAX_VALUE
}

/**
 * Метод установки максимального значения символов для ввода.
 *
 * @param [maxLength] количество символов в виде числа типа [Int].
 */
internal fun EditText.setMaximumLength(maxLength: Int) {
    // Drops every existing LengthFilter and appends the new one last, keeping the other filters in
    // order, so repeated calls never stack limits.
    filters = arrayOf(
        *filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray(),
        InputFilter.LengthFilter(maxLength)
    )
}

/**
 * Метод установки максимального количества строк [EditText].
 *
 * @param [maxLines] количество строк, которое необходимо установить для [EditText] в виде числа типа [Int].
 */
internal fun EditText.setNewMaxLines(maxLines: Int) {
    setMaxLines(maxLines)
    setSingleLineIfNeeded()
}

/**
 * Метод установки минимального количества строк [EditText].
 *
 * @param [minLines] количество строк, которое необходимо установить [EditText] в виде числа типа [Int].
 */
internal fun EditText.setNewMinLines(minLines: Int) {
    setMinLines(minLines)
    setSingleLineIfNeeded()
}

/**
 * Метод для удобной установки/изменения количества строк для [EditText].
 *
 * Устанавливает параметр SingleLine, когда [EditText]
 * является однострочным.
 */
private fun EditText.setSingleLineIfNeeded() {
    // Only text-class input fixed at exactly one line becomes single-line. Other input classes
    // keep their layout.
    if (minLines == 1 && maxLines == 1 && (inputType and EditorInfo.TYPE_MASK_CLASS == InputType.TYPE_CLASS_TEXT)) {
        setSingleLine()
    }
}
