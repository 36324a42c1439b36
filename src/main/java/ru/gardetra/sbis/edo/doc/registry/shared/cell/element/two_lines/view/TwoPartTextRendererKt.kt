/*
 * Maps search-highlight index ranges onto the text that is actually displayed. Each part's ranges
 * are first clipped to that part's text length. In the combined form, second-part ranges are
 * shifted past the first part plus one separator character. For an ellipsized part, ranges that
 * reach into the removed tail are pulled onto the ellipsis character.
 */
@file:JvmName("TwoPartTextRendererKt")

package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.view

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.DocRegistryCellTextPart
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.DocRegistryCellTwoPartText

private const val ELLIPSIS_SYMBOL = '\u2026'

internal fun IntRange.offsetBy(offset: Int): IntRange = (start + offset)..(endInclusive + offset)
/**
 * Clips to 0..textLength-1 and returns null if nothing is left, e.g. 5..9 with length 5 gives
 * 5..4, so null; empty text drops every range.
 */
private fun IntRange.coerceToTextBounds(textLength: Int): IntRange? {
    val boundedStart = start.coerceAtLeast(0)
    val boundedEnd = endInclusive.coerceAtMost(textLength - 1)
    return if (boundedStart <= boundedEnd) {
        boundedStart..boundedEnd
    } else {
        null
    }
}

private fun getBoundedSearchHighlights(textPart: DocRegistryCellTextPart): List<IntRange> {
    return textPart.searchHighlights.mapNotNull { highlight ->
        highlight.coerceToTextBounds(textPart.text.length)
    }
}

internal fun getCombinedSearchHighlights(content: DocRegistryCellTwoPartText): List<IntRange> {
    val firstPartHighlights = getBoundedSearchHighlights(content.firstPart)
    val secondPart = content.secondPart?.takeIf { it.text.isNotEmpty() } ?: return firstPartHighlights
    val secondPartHighlights = getBoundedSearchHighlights(secondPart)
    // The extra one covers the single separator between the parts; e.g. first part length 4 maps
    // second-part range 0..2 to 5..7.
    val secondPartStartOffset = content.firstPart.text.length + 1

    return buildList {
        addAll(firstPartHighlights)
        addAll(secondPartHighlights.map { it.offsetBy(secondPartStartOffset) })
    }
}

internal fun getSearchHighlightsForEllipsizedText(
    textPart: DocRegistryCellTextPart,
    removedTextRange: IntRange,
    displayedText: CharSequence
): List<IntRange> {
    val originalHighlights = getBoundedSearchHighlights(textPart)
    // Only used when the character at the start of the removed range is the ellipsis.
    val ellipsisIndex = removedTextRange.takeIf { !it.isEmpty() }
        ?.first
        ?.takeIf { it >= 0 && it < displayedText.length && displayedText[it] == ELLIPSIS_SYMBOL }

    if (removedTextRange.isEmpty()) {
        return originalHighlights
    }

    if (ellipsisIndex == null) {
        return emptyList()
    }

    // Ranges before the cut stay, ranges crossing it end at the ellipsis, and ranges inside it
    // become the ellipsis alone.
    return originalHighlights.map { highlight ->
        when {
            highlight.last < removedTextRange.first -> highlight
            highlight.first < removedTextRange.first -> highlight.first..ellipsisIndex
            else -> ellipsisIndex..ellipsisIndex
        }
    }
}
