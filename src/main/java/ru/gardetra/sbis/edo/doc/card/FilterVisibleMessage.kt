/*
 * Formats the filterVisible message text, which includes the first placeholder index it was given.
 */
package ru.gardetra.sbis.edo.doc.card

private class FilterVisibleMessage(private val firstPlaceholderIndex: Int): () -> String {
    override fun invoke(): String = "filterVisible firstPlaceholderIndex: $firstPlaceholderIndex"
}
