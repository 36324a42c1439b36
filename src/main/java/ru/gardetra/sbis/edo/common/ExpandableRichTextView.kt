/*
 * Keeps the old package name working: this ExpandableRichTextView adds nothing of its own and
 * passes context, attributes, default style and toggle style straight to the class in
 * ui.expandable_view.
 */
package ru.gardetra.sbis.edo.common

import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.edo.common.ui.expandable_view.ToggleStyle

@Deprecated(
    "Используйте ExpandableRichTextView из пакета ui.expandable_view",
    replaceWith = ReplaceWith("ExpandableRichTextView", "ru.gardetra.sbis.edo.common.ui.expandable_view.ExpandableRichTextView")
)
class ExpandableRichTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, toggleStyle: ToggleStyle? = null
) : ru.gardetra.sbis.edo.common.ui.expandable_view.ExpandableRichTextView(context, attrs, defStyleAttr, toggleStyle)
