/*
 * Turns text with simple HTML markup into a Spannable with clickable links. Span blocks are
 * removed, anchor tags become their title text marked with the href, and bare web URLs are linked
 * by LinkifyCompat. Anchor links are held as TempUrlSpan and turned into FixedURLSpan only after
 * linkification.
 */
package ru.gardetra.sbis.edo.common

import android.text.Spannable
import android.text.Spanned
import androidx.core.text.util.LinkifyCompat
import ru.gardetra.sbis.design.text_span.span.FixedURLSpan
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder

/**
 * Объект для формирования ссылок в тексте.
 */
object LinkifyEdo {

    /**
     * The substring is compiled as a case-insensitive regex, not matched literally.
     */
    private fun indexesOf(input: CharSequence, substring: String): List<IntRange> =
        Regex(substring, RegexOption.IGNORE_CASE)
            .findAll(input).map { it.range }.toList()

    fun addLinks(text: CharSequence): Spannable {
        val spannableString = SbisSpannableStringBuilder(text)
        // The greedy .* removes everything from the first <span to the last </span> on a line,
        // plus one following space. Matches are removed last-first so earlier ranges stay valid.
        Regex("""<span.*</span> ?""").findAll(spannableString).toList().asReversed()
            .forEach { spannableString.replace(it.range.first, it.range.last + 1, "") }
        val source = spannableString.toString()
        // Anchor ranges refer to source, while the builder shrinks with each replacement; shift is
        // the total removed so far. For example, replacing <a href="u">Doc</a> (19 characters)
        // with Doc adds 16.
        var shift = 0
        indexesOf(source, """<a.*?</a>""")
            .forEach {
                val match = source.substring(it)
                val first = it.first - shift
                // Takes the text after href=" (6 characters) up to the next quote; the result is
                // null if either is missing.
                val href = match
                    .indexOf("href=\"", ignoreCase = true)
                    .takeIf { idx -> idx != -1 }
                    ?.let { idx -> idx + 6 }
                    ?.let { start ->
                        match.indexOf('"', start)
                            .takeIf { idx -> idx != -1 }
                            ?.let { idx -> match.substring(start, idx) }
                    }
                // Greedy match from the first > to the last < in the anchor, so the title is
                // everything between the opening tag and </a>.
                val title = indexesOf(match, """>.*<""").firstOrNull()
                if (href != null && title != null && title.last > title.first) {
                    val titleString = match.substring(title.first + 1, title.last)
                    spannableString.replace(first, first + match.length, titleString)
                    // Span positions are already final, because later replacements only change
                    // text after them.
                    spannableString.setSpan(
                        TempUrlSpan(href, first, first + titleString.length),
                        first,
                        first + titleString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    shift += match.length - titleString.length
                } else {
                    // Anchors without an href or title are removed entirely.
                    spannableString.replace(first, first + match.length, "")
                    shift += match.length
                }
            }
        // Mask 1 selects web URLs.
        LinkifyCompat.addLinks(spannableString, 1)
        spannableString.getSpans(0, spannableString.length, TempUrlSpan::class.java).forEach {
            spannableString.removeSpan(it)
            spannableString.setSpan(
                FixedURLSpan(it.url),
                it.start,
                it.end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Временный спан для формирования ссылок в тексте.
     * Для использования только в LinkifyEdo.addLinks.
     */
    class TempUrlSpan(val url: String, val start: Int, val end: Int)
}
