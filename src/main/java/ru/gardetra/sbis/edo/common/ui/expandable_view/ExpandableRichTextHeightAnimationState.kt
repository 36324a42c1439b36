/*
 * Holds the animated text height, its two endpoints and the cached width; -1 means no width yet.
 */
package ru.gardetra.sbis.edo.common.ui.expandable_view

internal data class ExpandableRichTextHeightAnimationState(
    val textHeight: Int,
    val fullHeight: Int,
    val collapsedHeight: Int,
    val cachedWidth: Int = -1
)
