package ru.gardetra.sbis.design.view.input.accesscode

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Наблюдатель поля ввода кода доступа: введённые цифры занимают места для цифр после постоянной части
 * [permanentPart], удалённые цифры заменяются незаполненным местом. Разделители между местами не меняются.
 *
 * @param inputView поле ввода.
 * @param decorationHelper раскраска текста.
 * @param permanentPart постоянная часть в начале кода.
 */
internal class AccessCodeInputViewWatcher(
    private val inputView: EditText,
    private val decorationHelper: AccessCodeInputViewDecorationHelper,
    private val permanentPart: String
) : TextWatcher {

    /** Слушатель заполнения кода. */
    var maxLengthReachedListener: ((String) -> Unit)? = null

    /** Шаблон кода: постоянная часть и незаполненные места, запоминается по первому изменению. */
    private var template: String? = null

    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (template == null && s != null) template = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (s == null || isFormatting) return
        val template = template ?: return
        val digits = s.substring(permanentPart.length.coerceAtMost(s.length)).filter { it.isDigit() }
        isFormatting = true
        s.replace(0, s.length, template)
        var digitIndex = 0
        for (index in permanentPart.length until s.length) {
            if (isPlace(template[index])) {
                if (digitIndex < digits.length) {
                    s.replace(index, index + 1, digits[digitIndex].toString())
                    decorationHelper.setInputedColorSpan(s, index)
                    digitIndex++
                } else {
                    decorationHelper.setEmptyColorSpan(s, index)
                }
            }
        }
        isFormatting = false
        inputView.setSelection(getCursorPosition())
        val places = template.substring(permanentPart.length).count(::isPlace)
        if (digits.length >= places) {
            maxLengthReachedListener?.invoke(digits.take(places))
        }
    }

    /**
     * Позиция курсора: после последней введённой цифры.
     */
    fun getCursorPosition(): Int {
        val text = inputView.text ?: return 0
        val lastDigit = (permanentPart.length until text.length).lastOrNull { text[it].isDigit() }
        return (lastDigit?.plus(1) ?: permanentPart.length).coerceIn(0, text.length)
    }

    private fun isPlace(char: Char) = !char.isWhitespace()
}
