/*
 * Chooses the height the rich text takes when collapsed, given its full height. calculate checks
 * the cases in a fixed order: the full text already fits, there is no layout yet, the layout is
 * empty, there are few lines, and otherwise the first line's size decides. Each branch logs
 * through view.logDebug, and the last one adds the formatter's layout dump.
 */
package ru.gardetra.sbis.edo.common.ui.expandable_view

import android.text.Layout

internal class ExpandableRichTextCollapsedHeightCalculator(
    private val view: ExpandableRichTextView,
    private val debugFormatter: ExpandableRichTextDebugFormatter
) {

    fun calculate(fullHeight: Int): Int {
        val layout = view.richTextView.layout
        return when {
            // This check comes first, so every later branch can assume fullHeight >
            // collapsedTextHeight, even when there is no layout yet.
            fullHeight <= view.collapsedTextHeight -> calculateFullFitsHeight(fullHeight)
            layout == null -> calculateNullLayoutHeight(fullHeight)
            layout.lineCount == 0 -> calculateEmptyLayoutHeight(fullHeight)
            // With one or two lines the text keeps its full height instead of being cut.
            layout.lineCount <= EXPANDED_WITHOUT_TOGGLE_LINE_COUNT -> {
                calculateLineCountFitsHeight(layout, fullHeight)
            }
            else -> calculateHeightByLayout(layout, fullHeight)
        }
    }

    private fun calculateFullFitsHeight(fullHeight: Int): Int {
        view.logDebug {
            "getCollapsedHeight fullFits fullHeight=$fullHeight " +
                "collapsedTextHeight=${view.collapsedTextHeight}"
        }
        return fullHeight
    }

    private fun calculateNullLayoutHeight(fullHeight: Int): Int {
        val result = minOf(fullHeight, view.collapsedTextHeight)
        view.logDebug {
            "getCollapsedHeight nullLayout fullHeight=$fullHeight " +
                "collapsedTextHeight=${view.collapsedTextHeight} result=$result"
        }
        return result
    }

    private fun calculateEmptyLayoutHeight(fullHeight: Int): Int {
        val result = minOf(fullHeight, view.collapsedTextHeight)
        view.logDebug {
            "getCollapsedHeight emptyLayout fullHeight=$fullHeight " +
                "collapsedTextHeight=${view.collapsedTextHeight}"
        }
        return result
    }

    private fun calculateLineCountFitsHeight(layout: Layout, fullHeight: Int): Int {
        view.logDebug {
            "getCollapsedHeight lineCountFits fullHeight=$fullHeight " +
                "collapsedTextHeight=${view.collapsedTextHeight} lineCount=${layout.lineCount}"
        }
        return fullHeight
    }

    /**
     * Makes sure at least the whole first line plus padding stays visible, even when that is
     * taller than the configured collapsed height.
     */
    private fun calculateHeightByLayout(layout: Layout, fullHeight: Int): Int {
        val verticalPadding = view.richTextView.totalPaddingTop + view.richTextView.totalPaddingBottom
        val firstLineBottom = layout.getLineBottom(0)
        val minHeightWithToggle = firstLineBottom + verticalPadding

        // The result is max(minHeightWithToggle, collapsedTextHeight), capped at fullHeight. For
        // example, with firstLineBottom 40, padding 16, collapsedTextHeight 50 and fullHeight 200,
        // 56 > 50 gives 56. With collapsedTextHeight 80 the result is min(200, 80) = 80.
        val result = if (minHeightWithToggle > view.collapsedTextHeight) {
            minOf(fullHeight, minHeightWithToggle)
        } else {
            minOf(fullHeight, view.collapsedTextHeight)
        }
        view.logDebug {
            "getCollapsedHeight byLayout fullHeight=$fullHeight " +
                "collapsedTextHeight=${view.collapsedTextHeight} verticalPadding=$verticalPadding " +
                "firstLineHeight=$firstLineBottom minFirstLineHeight=$minHeightWithToggle " +
                "result=$result ${debugFormatter.layoutDebugInfo()}"
        }
        return result
    }
}
