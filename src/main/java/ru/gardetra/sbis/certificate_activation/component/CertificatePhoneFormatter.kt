/*
 * Formats a certificate phone number of exactly 12 characters into a string resource from three
 * parts: the country code, the operator digits and the last two digits. Any other input is
 * returned unchanged.
 */
package ru.gardetra.sbis.certificate_activation.component

import android.content.Context

import ru.gardetra.sbis.certificate_activation.R
import ru.gardetra.sbis.design.text_span.text.masked.formatter.simple.SimpleFormatter

/**
 * Форматтер для номера телефона сертификата
 */
internal class CertificatePhoneFormatter(private val context: Context) : SimpleFormatter {

    /**
     * The length of "+7" followed by 10 digits.
     */
    private val ruPhoneNumberLength = 12
    private val ruOperatorLength = 3
    private val ruCountryCode = "+7"

    override fun apply(sequence: CharSequence): CharSequence {
        // Форматируется только номер длиной российского, остальные возвращаются как есть
        if (sequence.length == ruPhoneNumberLength) {
            // The first two characters are never checked, so any 12-character input is formatted
            // with "+7". For example, "+79123456789" keeps "9123456789", giving operator "912" and
            // last "89".
            val phoneNumber = sequence.takeLast(ruPhoneNumberLength - ruCountryCode.length)
            // The middle five digits are not passed to the template.
            val (operator, last) = phoneNumber.take(ruOperatorLength) to phoneNumber.takeLast(2)
            return context.getString(R.string.certact_phone_number_format, ruCountryCode, operator, last)
        }
        return sequence
    }
}
