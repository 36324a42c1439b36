/*
 * Exercises ScalableParser.parse in both modes. With isTextWrapper false, the whole input has to
 * be a link. With it true, the first link found in free text is returned.
 */
package ru.gardetra.sbis.link_opener.domain.parser

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Правила разбора ссылки: ссылка берется сама или первой из текста, в который она завернута.
 */
@RunWith(RobolectricTestRunner::class)
class ScalableParserTest {

    private val parser = ScalableParser()

    @Test
    fun `link is taken as is`() {
        // The spaces around a direct link are trimmed from the result.
        assertEquals("https://saby.example/doc/1", parser.parse(" https://saby.example/doc/1 ", isTextWrapper = false))
    }

    @Test
    fun `text without a scheme and host is no link`() {
        assertNull(parser.parse("just text", isTextWrapper = false))
    }

    @Test
    fun `first link of a text is taken, with a scheme`() {
        // The first link in the text has no scheme and comes back with https added. The later link
        // that already has a scheme is ignored.
        assertEquals(
            "https://saby.example/news/5",
            parser.parse("Look: saby.example/news/5 and https://other.example", isTextWrapper = true)
        )
    }
}
