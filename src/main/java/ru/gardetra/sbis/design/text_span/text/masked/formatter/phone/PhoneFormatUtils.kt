package ru.gardetra.sbis.design.text_span.text.masked.formatter.phone

import android.text.Spannable
import android.text.Spanned
import ru.gardetra.sbis.design.text_span.span.CharSequenceSpan
import ru.gardetra.sbis.design.text_span.text.masked.formatter.Formatter
import ru.gardetra.sbis.design.text_span.text.masked.formatter.simple.SimpleFormatter

/**
 * Форматирование российских телефонных номеров вида `+7 (916) 123-45-67`.
 */
object PhoneFormatUtils {

    private const val DIGITS_COUNT = 11

    /**
     * Разделители, вставляемые после цифры с указанным индексом (среди цифр номера без `+`).
     */
    private val SEPARATORS = mapOf(0 to " (", 3 to ") ", 6 to "-", 8 to "-")

    /**
     * Отформатировать номер [phone] форматтером [formatter].
     */
    @JvmStatic
    @JvmOverloads
    fun formatPhone(phone: CharSequence, formatter: SimpleFormatter = createSimplePhoneFormatter()): CharSequence =
        formatter.apply(phone)

    /**
     * Форматтер, возвращающий отформатированную строку номера. Строки, не являющиеся российским
     * номером, возвращаются без изменений; при [ignoreFormat] номер форматируется, даже если
     * в нём уже есть символы форматирования.
     */
    @JvmStatic
    @JvmOverloads
    fun createSimplePhoneFormatter(ignoreFormat: Boolean = false): SimpleFormatter = SimpleFormatter { source ->
        val digits = source.filter(Char::isDigit)
        val hasFormat = source.any { !it.isDigit() && it != '+' }
        if (digits.length != DIGITS_COUNT || (digits[0] != '7' && digits[0] != '8') || (hasFormat && !ignoreFormat)) source else formatDigits(digits)
    }

    /**
     * Форматтер, оформляющий номер в [Spannable] декоративными спанами [CharSequenceSpan]
     * без изменения самого текста.
     */
    @JvmStatic
    fun createPhoneFormatter(): Formatter = Formatter { source ->
        if (source is Spannable) {
            source.getSpans(0, source.length, CharSequenceSpan::class.java).forEach(source::removeSpan)
            var digitIndex = -1
            source.forEachIndexed { index, char ->
                if (char.isDigit()) {
                    digitIndex++
                    SEPARATORS[digitIndex]?.takeIf { index < source.length - 1 }?.let { separator ->
                        source.setSpan(CharSequenceSpan(separator), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
        source
    }

    private fun formatDigits(digits: CharSequence): String {
        val normalized = if (digits[0] == '8') "7" + digits.substring(1) else digits.toString()
        return "+${normalized[0]} (${normalized.substring(1, 4)}) ${normalized.substring(4, 7)}-" +
            "${normalized.substring(7, 9)}-${normalized.substring(9, 11)}"
    }
}
