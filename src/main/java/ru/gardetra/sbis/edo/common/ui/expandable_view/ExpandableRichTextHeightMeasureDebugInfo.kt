/*
 * Bundles the text, toggle and desired heights from one measurement with the overflow flag.
 */
package ru.gardetra.sbis.edo.common.ui.expandable_view

internal data class ExpandableRichTextHeightMeasureDebugInfo(
    val fullTextHeight: Int,
    val collapsedTextHeight: Int,
    val textHeight: Int,
    val toggleHeight: Int,
    val desiredHeight: Int,
    val isTextOverflowing: Boolean
)
