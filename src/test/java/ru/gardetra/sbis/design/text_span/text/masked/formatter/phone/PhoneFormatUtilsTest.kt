package ru.gardetra.sbis.design.text_span.text.masked.formatter.phone

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Форматирование телефона: оформляются только российские номера, иностранный возвращается как есть.
 */
class PhoneFormatUtilsTest {

    @Test
    fun `иностранный номер не форматируется как российский`() {
        assertEquals("+12125551234", PhoneFormatUtils.formatPhone("+12125551234").toString())
        assertEquals("+7 (916) 123-45-67", PhoneFormatUtils.formatPhone("89161234567").toString())
    }
}
