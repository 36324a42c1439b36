/*
 * Key listener and input filter for number fields. Commas become dots. Digits, minus signs and
 * whitespace are kept. A dot is kept only while dots are allowed and neither the surrounding text
 * nor earlier inserted characters already hold one. allowDot switches both the accepted characters
 * and the reported input type.
 */
package ru.gardetra.sbis.design.view.input.number

import android.text.InputType
import android.text.Spanned
import android.text.method.NumberKeyListener
import android.widget.EditText

/**
 * Обработчик клавиатуры поля ввода числа: принимает цифры, знак минуса и, если разрешено, одну точку.
 * Запятая заменяется точкой.
 *
 * @property inputView поле ввода, по тексту которого проверяется наличие точки.
 */
internal class NumberInputViewKeyListener(
    var inputView: EditText?
) : NumberKeyListener() {

    /** Разрешён ли ввод разделителя дробной части. */
    var allowDot: Boolean = true

    /**
     * The comma is accepted at key level only so that filter can turn it into a dot.
     */
    override fun getAcceptedChars(): CharArray = if (allowDot) ACCEPTED_WITH_DOT else ACCEPTED

    override fun getInputType(): Int =
        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or
            /**
             * The decimal flag follows allowDot, so the soft keyboard offers a separator only when
             * one can be typed.
             */
            if (allowDot) InputType.TYPE_NUMBER_FLAG_DECIMAL else 0

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source == null || dest == null) return null
        val replaced = source.subSequence(start, end).toString().replace(',', '.')
        // kept is the text that survives the edit, so a dot inside the replaced range does not
        // block a new one.
        val kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length)
        var hasDot = kept.contains('.')
        val result = buildString {
            replaced.forEach { char ->
                when {
                    char.isDigit() || char == '-' || char.isWhitespace() -> append(char)
                    // Example: typing "," into "15" yields "."; typing "," into "1.5" yields "",
                    // so nothing is inserted.
                    char == '.' && allowDot && !hasDot -> {
                        append(char)
                        hasDot = true
                    }
                }
            }
        }
        // Returning null keeps the source unchanged, as the InputFilter contract allows. Any
        // change, even to an empty string, replaces it.
        return if (result == source.subSequence(start, end).toString()) null else result
    }

    private companion object {
        val ACCEPTED = "0123456789- ".toCharArray()
        val ACCEPTED_WITH_DOT = "0123456789-., ".toCharArray()
    }
}
