/*
 * Adds a marker view and a bold text label to a ConstraintLayout parent and describes their
 * layout. The marker is aligned vertically with the label, and the label starts after the marker
 * with an S offset.
 */
package ru.gardetra.sbis.motivation_widgets.features.common.widget.view_element

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_widgets.features.common.MarkerView
import ru.gardetra.sbis.motivation_widgets.features.common.widget.configureDefaultTextField

/**
 * Вью для отображения "декоратора-маркера" и заголовка.
 */
class LabelViewElement<in PARENT_VIEW : ConstraintLayout>(context: Context) : ViewElement<PARENT_VIEW> {

    val markerView = MarkerView(context).apply {
        id = View.generateViewId()
    }

    val labelView = SbisTextView(context).apply {
        configureDefaultTextField()
        setTypeface(Typeface.DEFAULT_BOLD, Typeface.DEFAULT_BOLD.style)
    }

    private fun constraintMarkerView(set: ConstraintSet) {
        // Anchoring both the top and the bottom to the label's edges centers the marker vertically
        // against the label.
        set.connect(markerView.id, ConstraintSet.TOP, labelView.id, ConstraintSet.TOP)
        set.connect(markerView.id, ConstraintSet.BOTTOM, labelView.id, ConstraintSet.BOTTOM)
    }

    private fun constraintTitleView(set: ConstraintSet) {
        set.connect(
            labelView.id, ConstraintSet.START, markerView.id, ConstraintSet.END,
            Offset.S.getDimenPx(labelView.context)
        )
    }

    /**
     * Returns a new lambda on each read. It should be applied to a set for the parent after
     * addContentInParent, since the ids it connects must belong to the parent's children.
     */
    override val constraintsForInnerContent: ConstraintSet.() -> Unit
        get() = {
            constraintMarkerView(this)
            constraintTitleView(this)
        }

    override fun addContentInParent(parent: PARENT_VIEW) {
        parent.addView(markerView)
        parent.addView(labelView)
    }
}
