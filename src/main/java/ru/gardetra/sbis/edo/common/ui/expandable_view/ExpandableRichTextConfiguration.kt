/*
 * Groups the layout, content and toggle settings into one immutable value with data-class equality
 * and copy.
 */
package ru.gardetra.sbis.edo.common.ui.expandable_view

internal data class ExpandableRichTextConfiguration(
    val layout: ExpandableRichTextLayoutConfiguration,
    val content: ExpandableRichTextContentConfiguration,
    val toggle: ExpandableRichTextToggleConfiguration
)
