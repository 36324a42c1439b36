package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Ограничение количества цифр номера по шаблону: номер не длиннее количества мест для цифр шаблона.
 * Для пустого шаблона - не длиннее [MAX_PHONE_DIGITS] цифр.
 *
 * @param format шаблон номера.
 */
class PhoneLengthFilter(format: String) : InputFilter {

    private var maxDigits = getMaxDigits(format)

    /**
     * Сменить шаблон номера.
     */
    fun setDecoration(format: String) {
        maxDigits = getMaxDigits(format)
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source == null || dest == null) return null
        val keptDigits = dest.subSequence(0, dstart).count { it.isDigit() } +
            dest.subSequence(dend, dest.length).count { it.isDigit() }
        val available = maxDigits - keptDigits
        val inserted = source.subSequence(start, end)
        if (inserted.count { it.isDigit() } <= available) return null
        // Лишние цифры отбрасываются, остальные символы сохраняются.
        var digits = 0
        return buildString {
            inserted.forEach { char ->
                if (!char.isDigit()) {
                    append(char)
                } else if (digits < available) {
                    append(char)
                    digits++
                }
            }
        }
    }

    private fun getMaxDigits(format: String): Int =
        format.count { it == PHONE_DIGIT }.takeIf { it > 0 } ?: MAX_PHONE_DIGITS

    private companion object {
        /** Максимальная длина номера по E.164. */
        const val MAX_PHONE_DIGITS = 15
    }
}
