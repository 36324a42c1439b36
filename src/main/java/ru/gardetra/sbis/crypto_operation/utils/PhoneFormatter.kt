package ru.gardetra.sbis.crypto_operation.utils

import android.content.Context
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.design.text_span.text.masked.formatter.simple.SimpleFormatter

/**
 * Класс для форматирования номера телефона
 *
 * @param context контекст вызывающего класса
 */
class PhoneFormatter(private val context: Context) : SimpleFormatter {

    /**
     * Форматирует номер телефона нужной длины, остальные последовательности возвращает без изменений
     */
    override fun apply(sourceText: CharSequence): CharSequence {
        // Only 12-character input is formatted. For "+79161234567", the last ten are "9161234567",
        // the operator code is "916" and the tail is "67".
        return if (sourceText.length == PHONE_NUMBER_LENGTH_RU) {
            // The country code is always "+7", whatever prefix the input has.
            val phoneNumber = sourceText.takeLast(10)
            with(phoneNumber) {
                context.getString(
                    R.string.cryop_phone_number_formatted,
                    COUNTRY_CODE_RU,
                    take(OPERATOR_CODE_LENGTH_RU),
                    takeLast(2)
                )
            }
        } else
            sourceText
    }

    private companion object {
        /**
         * Код России
         */
        const val COUNTRY_CODE_RU = "+7"

        /**
         * Длина номера телефона
         */
        const val PHONE_NUMBER_LENGTH_RU = 12

        /**
         * Длина кода оператора
         */
        const val OPERATOR_CODE_LENGTH_RU = 3
    }
}
