/*
 * Groups the configuration, text view, gradient view and toggle button into one immutable value
 * handed over together at creation.
 */
package ru.gardetra.sbis.edo.common.ui.expandable_view

import android.view.View
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.richtext.view.RichTextView

internal data class ExpandableRichTextViewComponents(
    val configuration: ExpandableRichTextConfiguration,
    val richTextView: RichTextView,
    val gradientView: View,
    val toggleButton: SbisTextView
)
