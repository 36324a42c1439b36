/*
 * Groups the collapsed text height with the gradient's height and color.
 */
package ru.gardetra.sbis.edo.common.ui.expandable_view

internal data class ExpandableRichTextLayoutConfiguration(
    val collapsedTextHeight: Int,
    val gradientHeight: Int,
    val gradientColor: Int
)
