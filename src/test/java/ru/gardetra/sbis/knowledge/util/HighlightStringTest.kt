/*
 * Checks under Robolectric that a themed HighlightString factory highlights a search word
 * containing regular-expression symbols as literal text.
 */
package ru.gardetra.sbis.knowledge.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Подсветка найденного: слово поиска с символами регулярных выражений ищется как обычный текст.
 */
@RunWith(RobolectricTestRunner::class)
class HighlightStringTest {

    @Test
    fun `the search word c++ is highlighted whole`() {
        val factory = HighlightString.getThemedFactory(RuntimeEnvironment.getApplication())

        // If c++ were read as a pattern, each + would act as a quantifier. Read as literal text,
        // the one span must cover exactly the three characters of c++, from 0 to 3.
        val text = factory.newInstance("c++ guide", listOf("c++"))

        val span = text.getHighlightSpans(0, text.length).single()
        assertEquals(0, text.getSpanStart(span))
        assertEquals(3, text.getSpanEnd(span))
    }
}
