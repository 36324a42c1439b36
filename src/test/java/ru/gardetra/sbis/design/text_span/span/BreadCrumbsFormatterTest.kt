/*
 * Calls BreadCrumbsFormatter.getTransformation with one crumb and default attributes, on an empty
 * text and on a two-character text. It then inspects the BreadCrumbsSpan in each returned Spanned.
 */
package ru.gardetra.sbis.design.text_span.span

import android.text.Spanned
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.text_span.span.util.BreadCrumbsAttributes

/**
 * Хлебные крошки: пустой текст не роняет преобразование, а спан крошек покрывает весь текст.
 */
@RunWith(RobolectricTestRunner::class)
class BreadCrumbsFormatterTest {

    @Test
    fun `пустой текст не роняет преобразование, спан крошек доходит до конца текста`() {
        val view = View(RuntimeEnvironment.getApplication())
        val formatter = BreadCrumbsFormatter(listOf("Раздел"), attributes = BreadCrumbsAttributes())

        val empty = formatter.getTransformation("", view) as Spanned
        // The empty result carries no breadcrumb span in the range 0..0.
        assertEquals(0, empty.getSpans(0, 0, BreadCrumbsSpan::class.java).size)

        val text = formatter.getTransformation("ab", view) as Spanned
        // single() checks that there is exactly one breadcrumb span over the whole text.
        val span = text.getSpans(0, text.length, BreadCrumbsSpan::class.java).single()
        // For "ab" the span must end at 2, the full text length.
        assertEquals(2, text.getSpanEnd(span))
    }
}
