package ru.gardetra.sbis.design.text_span.text.masked.formatter.phone

/**
 * Отформатировать строку как телефонный номер.
 */
fun String.formatPhone(): String = PhoneFormatUtils.formatPhone(this).toString()
