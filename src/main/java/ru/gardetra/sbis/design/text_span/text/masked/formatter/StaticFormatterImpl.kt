package ru.gardetra.sbis.design.text_span.text.masked.formatter

import android.text.Editable

/**
 * Форматтер по статической маске [mask]: символ `#` — место для цифры, `*` — для любого символа,
 * остальные символы маски вставляются в текст как есть.
 *
 * @param initialText текст поля на момент создания форматтера; приводится к маске.
 */
class StaticFormatterImpl(
    private val mask: String,
    initialText: Editable? = null
) : Formatter {

    init {
        initialText?.let { text ->
            val formatted = apply(text)
            if (formatted.toString() != text.toString()) text.replace(0, text.length, formatted)
        }
    }

    override fun apply(source: CharSequence): CharSequence {
        val input = source.filter { char -> mask.none { it == char && !isPlaceholder(it) } || char.isLetterOrDigit() }
        val result = StringBuilder()
        var inputIndex = 0
        for (maskChar in mask) {
            if (inputIndex >= input.length) break
            when {
                maskChar == DIGIT -> {
                    while (inputIndex < input.length && !input[inputIndex].isDigit()) inputIndex++
                    if (inputIndex < input.length) result.append(input[inputIndex++])
                }
                maskChar == ANY -> result.append(input[inputIndex++])
                else -> {
                    result.append(maskChar)
                    if (input[inputIndex] == maskChar) inputIndex++
                }
            }
        }
        return result
    }

    private fun isPlaceholder(char: Char) = char == DIGIT || char == ANY

    private companion object {
        const val DIGIT = '#'
        const val ANY = '*'
    }
}
