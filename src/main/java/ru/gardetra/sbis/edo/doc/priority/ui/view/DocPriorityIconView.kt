/*
 * Shows a document priority icon in a text view. A non-null model makes the view visible, sets its
 * icon glyph and tints it with the model's color resolved against the context. A null model clears
 * the text and hides the view.
 */
package ru.gardetra.sbis.edo.doc.priority.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.edo.doc.priority.R
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityIconVM

/**
 * View для отображения приоритета документа.
 */
class DocPriorityIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.EdodocpriorityIconViewStyle
) : SbisTextView(context, attrs, defStyleAttr, defStyleRes) {
    fun setViewModel(vm: DocPriorityIconVM?) {
        if (vm != null) {
            isVisible = true
            setSabyIcon(vm.value)
            setTextColor(vm.color.getColor(context))
        } else {
            // Clearing the text means a hidden view keeps no icon left over from an earlier model.
            text = null
            isVisible = false
        }
    }
}
