/*
 * Stacks a title above a subtitle, each stretched between the parent's start and end, for the
 * rating widget. addContentInParent adds both views and sets the subtitle's color;
 * constraintsForInnerContent then pins the title to the parent's top and sides and hangs the
 * subtitle under the title.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements

import androidx.constraintlayout.widget.ConstraintSet

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.motivation_widgets.features.common.widget.ConstraintAnchor
import ru.gardetra.sbis.motivation_widgets.features.common.widget.constraintVerticalLineView
import ru.gardetra.sbis.motivation_widgets.features.common.widget.createParamsConstrainedByStartEndAnchor
import ru.gardetra.sbis.motivation_widgets.features.common.widget.view_element.ViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.RatingWidgetView

/**
 * Реализация ViewElement для заголовка и подзаголовка, расположенных вертикально.
 *
 * Предполагается, что они занимают все доступное пространство.
 */
internal class TitleAndSubtitleVerticalViewElement(
    val titleView: SbisTextView,
    val subtitleView: SbisTextView
) : ViewElement<RatingWidgetView> {

    override val constraintsForInnerContent: (constraintSet: ConstraintSet) -> Unit get() =
        { constraintSet ->
            constraintTitle(constraintSet)
            constraintSubtitle(constraintSet)
        }

    override fun addContentInParent(
        parent: RatingWidgetView
    ) {
        parent.addView(titleView, createParamsConstrainedByStartEndAnchor())
        parent.addView(subtitleView, createParamsConstrainedByStartEndAnchor())
        // The subtitle color is read from the DEFAULT text color for the parent's context on every
        // add, overriding whatever color the view had.
        subtitleView.setTextColor(TextColor.DEFAULT.getValue(parent.context))
    }

    private fun constraintSubtitle(constraintSet: ConstraintSet) {
        // Top is anchored to the title, so the subtitle moves down when the title wraps onto more
        // lines.
        constraintSet.constraintVerticalLineView(
            constrainedView = subtitleView,
            topAnchor = ConstraintAnchor.ViewAnchor(titleView),
            endAnchor = ConstraintAnchor.Parent,
            startAnchor = ConstraintAnchor.Parent
        )
    }

    private fun constraintTitle(constraintSet: ConstraintSet) {
        constraintSet.connect(titleView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(titleView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        // Start and end both tied to the parent let the title span the whole widget width.
        constraintSet.connect(titleView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
    }
}
