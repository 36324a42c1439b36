package ru.gardetra.sbis.design.view.input.mask.phone.formatter

import android.content.res.Resources
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.PhoneFormatUtils
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneFormat
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.getSeparators

/**
 * Форматтер телефонного номера для отображения вне поля ввода, в том же виде, что и в [PhoneInputView].
 *
 * @param phoneFormat формат телефона.
 * @param resources ресурсы.
 */
class PhoneInputViewFormatter(
    private val phoneFormat: PhoneFormat,
    @Suppress("UNUSED_PARAMETER") resources: Resources
) {

    private val separators = getSeparators(phoneFormat.format)

    /**
     * Отформатировать номер [phone]. Номер, не подходящий под формат, возвращается как есть.
     */
    fun format(phone: CharSequence): CharSequence {
        if (separators.isEmpty()) {
            // Номер произвольного формата оформляется как российский, если он таким является.
            return PhoneFormatUtils.formatPhone(phone)
        }
        val digits = phone.filter { it.isDigit() }
        return buildString {
            if (phone.firstOrNull() == '+') append('+')
            digits.forEachIndexed { index, digit ->
                append(digit)
                if (index < digits.length - 1) separators[index]?.let(::append)
            }
        }
    }
}
