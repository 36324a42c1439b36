/*
 * Reformats only phone input that is exactly 12 characters long, through a string resource; any
 * other input passes through unchanged.
 */
package ru.gardetra.sbis.certificate_activation.utils

import android.content.Context

import ru.gardetra.sbis.certificate_activation.R
import ru.gardetra.sbis.design.text_span.text.masked.formatter.simple.SimpleFormatter

/** Форматтер номера телефона. */
internal class CertificatePhoneFormatter(private val context: Context) : SimpleFormatter {

    private val ruPhoneNumberLength = 12

    private val ruOperatorLength = 3

    private val ruCountryCode = "+7"

    override fun apply(input: CharSequence): CharSequence {
        return if (input.length == ruPhoneNumberLength) {
            // The first two characters are dropped without being compared to ruCountryCode. For
            // +79161234567 the body is 9161234567, operatorCode is 916 and numberPart is the last
            // two digits, 67.
            val body = input.takeLast(ruPhoneNumberLength - ruCountryCode.length)
            val (operatorCode, numberPart) = body.take(ruOperatorLength) to body.takeLast(2)
            context.getString(
                R.string.certact_phone_number_formatted,
                ruCountryCode, operatorCode, numberPart
            )
        } else input
    }
}
