/*
 * Formats contact text as a phone number only for non-blank phone values; anything else comes back
 * as its plain string.
 */
package ru.gardetra.sbis.my_profile.features.contacts.ui.view

import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.PhoneFormatUtils
import ru.gardetra.sbis.design.text_span.text.masked.formatter.simple.SimpleFormatter

/**
 * Built once and reused by every formatting call.
 */
private val PHONE_FORMATTER: SimpleFormatter =
    PhoneFormatUtils.createSimplePhoneFormatter(ignoreFormat = true)

fun CharSequence.formatContactInfo(isPhone: Boolean): String {
    // Blank phone values skip formatting.
    if (isNotBlank() && isPhone) {
        return PhoneFormatUtils.formatPhone(this, PHONE_FORMATTER).toString()
    }
    return this.toString()
}
