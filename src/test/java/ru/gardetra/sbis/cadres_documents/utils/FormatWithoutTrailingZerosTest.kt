/*
 * Checks that formatWithoutTrailingZeros drops zeros after the decimal point.
 */
package ru.gardetra.sbis.cadres_documents.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Числа дней отпуска выводятся без нулей после запятой.
 */
class FormatWithoutTrailingZerosTest {

    @Test
    fun `trailing zeros and a bare separator are dropped`() {
        assertEquals("2.5", 2.50.formatWithoutTrailingZeros())
        // 3.0 loses its zero and the separator too, giving "3".
        assertEquals("3", 3.0.formatWithoutTrailingZeros())
        assertEquals("1.25", 1.25.formatWithoutTrailingZeros())
    }
}
