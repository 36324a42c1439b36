/*
 * Input filter that keeps or drops each edit by building the text as it would read after the edit
 * and checking that result. Returning null keeps the edit, and returning "" drops it. Partial
 * entries such as "-", "." or "-." are let through even though they do not parse, so the user can
 * keep typing. Otherwise the text must have at most DAYS_INPUT_MAX_DECIMAL_NUMBERS decimals and
 * parse to a value within the inclusive range.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import android.text.InputFilter
import android.text.Spanned

/**
 * Кастомный фильтр для ввода десятичных чисел с ограничениями.
 *
 * Не допускает ввод чисел, превышающих заданные границы.
 * Не позволяет вводить более 2 цифр после десятичной точки
 */
class DecimalDigitsInputFilter(
    private val minValue: Double,
    private val maxValue: Double
) : InputFilter {

    private fun isValidNumberInRange(text: String): Boolean {
        val value = text.toDoubleOrNull()
        return value != null && value in minValue..maxValue
    }

    private fun hasExtraDecimalPlaces(text: String): Boolean {
        val dotIndex = text.indexOf('.')
        if (dotIndex == -1) return false
        return text.length - dotIndex - 1 > DAYS_INPUT_MAX_DECIMAL_NUMBERS
    }

    private fun isIntermediateState(text: String): Boolean {
        return text.isEmpty() || text == "-" || text == "." || text == "-."
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val newInput = source.subSequence(start, end).toString()
        // For example, if dest is "12.3" and "4" is typed at the end, the result is "12.34", which
        // is kept. Typing "5" next gives "12.345", which has three decimals and is dropped.
        val convertedText = StringBuilder(dest.toString()).replace(dstart, dend, newInput).toString()

        return when {
            isIntermediateState(convertedText) -> null
            hasExtraDecimalPlaces(convertedText) -> ""
            isValidNumberInRange(convertedText) -> null
            else -> ""
        }
    }
}
