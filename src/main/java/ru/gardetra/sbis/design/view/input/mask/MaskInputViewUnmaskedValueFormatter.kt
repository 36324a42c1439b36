package ru.gardetra.sbis.design.view.input.mask

/**
 * Форматтер значения поля с маской в значение без спецсимволов: остаются только введённые в места маски символы.
 */
internal class MaskInputViewUnmaskedValueFormatter {

    /**
     * Значение [text] без разделителей маски [mask] и незаполненных мест.
     */
    fun format(text: CharSequence, mask: String): String = buildString {
        text.forEachIndexed { index, char ->
            val maskChar = mask.getOrNull(index)
            if ((maskChar == null || maskChar.isLetterOrDigit()) && !char.isWhitespace() && char != '\u2007') {
                append(char)
            }
        }
    }
}
