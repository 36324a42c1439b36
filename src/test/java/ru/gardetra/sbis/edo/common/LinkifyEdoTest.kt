package ru.gardetra.sbis.edo.common

import android.text.style.URLSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * LinkifyEdo.addLinks: каждая ссылка `<a href>` заменяется своим заголовком и получает свой URL,
 * даже когда в тексте несколько ссылок.
 */
@RunWith(RobolectricTestRunner::class)
class LinkifyEdoTest {

    @Test
    fun `each anchor becomes its own title with its own url`() {
        val result = LinkifyEdo.addLinks("""<a href="u1">A</a> and <a href="u2">B</a>""")

        assertEquals("A and B", result.toString())
        val links = result.getSpans(0, result.length, URLSpan::class.java)
            .sortedBy { result.getSpanStart(it) }
            .map { it.url to result.subSequence(result.getSpanStart(it), result.getSpanEnd(it)).toString() }
        assertEquals(listOf("u1" to "A", "u2" to "B"), links)
    }
}
