package ru.gardetra.sbis.clients_common.search

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Подсветка поиска: запрос, не совпавший ни целиком, ни целыми словами, не даёт ни одного сегмента.
 */
class SearchRangeBuilderTest {

    @Test
    fun `несовпавший запрос не даёт сегментов`() {
        // Все слова запроса короче двух символов: пустых сегментов вида 0..-1 быть не должно
        assertEquals(emptySet<IntRange>(), SearchRangeBuilder.build("Ivanov Petr", "a b", ignoreCase = true))
        // Слово запроса — лишь начало слова строки, а не целое слово
        assertEquals(emptySet<IntRange>(), SearchRangeBuilder.build("Ivanov", "ivan petr", ignoreCase = true))
    }
}
