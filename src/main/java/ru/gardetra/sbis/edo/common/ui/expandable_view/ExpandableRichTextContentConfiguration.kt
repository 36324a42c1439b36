/*
 * Text size, text color and vertical clip padding for the text content.
 */
package ru.gardetra.sbis.edo.common.ui.expandable_view

internal data class ExpandableRichTextContentConfiguration(
    val textSize: Float,
    val textColor: Int,
    val verticalClipPadding: Int
)
