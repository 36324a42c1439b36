/*
 * Base row for the side panel: a ConstraintLayout that holds one single-line title and uses the
 * theme's selectableItemBackground as pressed feedback. Subclasses add their own children and
 * constraints in later init blocks.
 */
package ru.gardetra.sbis.tasks.registry.section.tablet.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr

sealed class SidePanelItemView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val titleView: SbisTextView

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    init {
        // Width is MATCH_CONSTRAINT, so the title has no width of its own until subclass
        // constraints fix both of its ends; long text is cut with an ellipsis at the end.
        titleView = SbisTextView(context, R.style.RegularStyle).apply {
            id = ru.gardetra.sbis.tasks.registry.section.R.id.tasks_registry_section_side_panel_item_title
            setLines(1)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            addView(this, LayoutParams(
                    LayoutParams.MATCH_CONSTRAINT,
                    LayoutParams.WRAP_CONTENT
            ))
        }
        background = context.getDrawableFromAttr(android.R.attr.selectableItemBackground)
    }
}
