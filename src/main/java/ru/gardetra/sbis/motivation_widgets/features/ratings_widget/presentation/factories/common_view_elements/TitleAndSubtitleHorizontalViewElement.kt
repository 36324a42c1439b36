/*
 * Lays out a title and a subtitle side by side in a ConstraintLayout, with the title's width
 * capped by an invisible vertical guideline. addContentInParent adds the title, subtitle and
 * guideline to the parent, and constraintsForInnerContent then connects them by id, so the views
 * must be added before the constraint set is applied. The subtitle follows the title's end on the
 * same baseline and may take the rest of the row up to the parent's end.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_widgets.features.common.widget.createParamsConstrainedByStartEndAnchor
import ru.gardetra.sbis.motivation_widgets.features.common.widget.view_element.ViewElement

/**
 * Реализация ViewElement для заголовка и подзаголовка, расположенных горизонтально.
 *
 * @param titleView - вью заголовка.
 */
class TitleAndSubtitleHorizontalViewElement<PARENT : ConstraintLayout>(
    val titleView: SbisTextView,
    val subtitleView: SbisTextView,
    private val maxTitlePercent: Float = 0.7f
) : ViewElement<PARENT> {

        /**
         * The guideline sits at maxTitlePercent of the parent's width; with the default 0.7 and a
         * 400 px parent it lies at 280 px, the farthest point the title may reach.
         */
        private val maxTitleWidthGuideline = Guideline(titleView.context).apply {
            // Needs its own id because the title's end constraint refers to it.
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                orientation = ConstraintLayout.LayoutParams.VERTICAL
            }
            setGuidelinePercent(maxTitlePercent)
        }

    private fun addTitleAndSubtitleViews(parent: PARENT) {
        parent.addView(titleView)
        parent.addView(subtitleView, createParamsConstrainedByStartEndAnchor())
        parent.addView(maxTitleWidthGuideline)
    }

    override val constraintsForInnerContent: (constraintSet: ConstraintSet) -> Unit get() =
        { constraintSet ->
            constraintTitle(constraintSet)
            constraintSubtitle(constraintSet)
        }

    override fun addContentInParent(parent: PARENT) {
        addTitleAndSubtitleViews(parent)
        // Two lines at most, since the width cap can make a long title wrap.
        titleView.maxLines = 2
    }

    /**
     * Установка констрейнтов для подзаголовка.
     * @param constraintSet - сет констрейнтов вью-виджета.
     */
    private fun constraintSubtitle(
        constraintSet: ConstraintSet
    ) {
        // Gap between the title's end and the subtitle's start, resolved to pixels from the
        // Offset.M dimension.
        val titleAndPositionMargin = Offset.M.getDimenPx(titleView.context)

        constraintSet.connect(
            subtitleView.id,
            ConstraintSet.BASELINE,
            titleView.id,
            ConstraintSet.BASELINE
        )
        constraintSet.connect(
            subtitleView.id,
            ConstraintSet.START,
            titleView.id,
            ConstraintSet.END,
            titleAndPositionMargin
        )
        constraintSet.connect(
            subtitleView.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        // Zero bias pushes the subtitle to its start anchor, keeping it next to the title instead
        // of centred in the remaining space.
        constraintSet.setHorizontalBias(subtitleView.id, 0f)
    }

    /**
     * Установка констрейнтов для заголовка.
     * @param constraintSet - сет констрейнтов вью-виджета.
     */
    private fun constraintTitle(
        constraintSet: ConstraintSet
    ) {
        constraintSet.connect(titleView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(titleView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(
            titleView.id,
            ConstraintSet.END,
            maxTitleWidthGuideline.id,
            ConstraintSet.START
        )
        // Constrained width lets the title wrap its text yet stop at the guideline; zero bias
        // keeps it at the parent's start.
        constraintSet.constrainedWidth(titleView.id, true)
        constraintSet.setHorizontalBias(titleView.id, 0f)
    }
}
