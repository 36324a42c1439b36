/*
 * Owns a fixed pool of five participant rows and stacks them vertically inside a rating widget.
 * addContentInParent attaches every row and makes it visible, constraintsForInnerContent pins the
 * first row to the parent and chains the rest below it, and hideUnusedParticipantsView hides
 * trailing rows afterwards. Callers reach individual rows through getParticipantView to bind data,
 * so indices must stay within 0..4.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements

import android.content.Context
import android.view.ViewGroup

import androidx.annotation.IntRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible

import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_widgets.features.common.widget.ConstraintAnchor
import ru.gardetra.sbis.motivation_widgets.features.common.widget.constraintVerticalLineView
import ru.gardetra.sbis.motivation_widgets.features.common.widget.view_element.ViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.RatingWidgetView

/**
 * Вью-элемент для списка участников рейтинга.
 */
internal class RatingListViewElement(
    context: Context
) : ViewElement<RatingWidgetView> {

    /**
     * All five rows are built up front and reused; the pool size never changes after construction.
     */
    private val ratingParticipants = List(MAX_RATING_PARTICIPANTS_COUNT) {
        ParticipantViewElement(context).apply {
            // MATCH_CONSTRAINT width means the row's width comes from its start and end
            // constraints, not from its content.
            root.layoutParams = ViewGroup.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Row 0 is placed first because every later row takes its start and end from it.
     */
    override val constraintsForInnerContent: (constraintSet: ConstraintSet) -> Unit get() =
        { constraintSet ->
            val firstParticipantView = getParticipantView(0)
            constraintFirstParticipant(constraintSet, firstParticipantView)
            constraintOtherParticipantsByFirstParticipant(constraintSet, firstParticipantView)
        }

    /**
     * Установка вью УЧ-ков в виджет.
     * @param parent - базовый элемент вью-виджета.
     */
    override fun addContentInParent(parent: RatingWidgetView) {
        // Visibility is reset to true here, so rows hidden for a shorter list become visible again
        // whenever the content is re-added; hiding has to follow this call.
        for (position in 0 until MAX_RATING_PARTICIPANTS_COUNT) {
            getParticipantView(position).root.apply {
                isVisible = true
                parent.addView(this)
            }
        }
    }

    fun getParticipantView(@IntRange(0, 4) position: Int): ParticipantViewElement = ratingParticipants[position]

    /**
     * Установка констрейнтов для первого участника.
     * @param constraintSet - сет констрейнтов вью-виджета.
     * @param participant - вью-виджет первого участника.
     */
    private fun constraintFirstParticipant(
        constraintSet: ConstraintSet,
        participant: ParticipantViewElement
    ) = constraintSet.constraintVerticalLineView(
        constrainedView = participant.root,
        topAnchor = ConstraintAnchor.Parent,
        endAnchor = ConstraintAnchor.Parent,
        startAnchor = ConstraintAnchor.Parent,
        verticalOffset = Offset.L
    )

    /**
     * Установка констрейнтов для остальных участников по первому участнику.
     * @param constraintSet - сет констрейнтов вью-виджета.
     * @param firstParticipant - вью-виджет первого участника.
     */
    private fun constraintOtherParticipantsByFirstParticipant(
        constraintSet: ConstraintSet,
        firstParticipant: ParticipantViewElement
    ) {
        // Start and end of every following row are tied to the first row, so all rows share its
        // horizontal span.
        val topLineConstraint = ConstraintAnchor.ViewAnchor(firstParticipant.root)
        // Each row's top is anchored to the row before it, giving the chain 0, 1, 2, 3, 4 with an
        // X2S gap between neighbours.
        var previousParticipantView = firstParticipant

        for (position in 1 until MAX_RATING_PARTICIPANTS_COUNT) {
            val participantView = getParticipantView(position)
            constraintSet.constraintVerticalLineView(
                constrainedView = participantView.root,
                topAnchor = ConstraintAnchor.ViewAnchor(previousParticipantView.root),
                endAnchor = topLineConstraint,
                startAnchor = topLineConstraint,
                verticalOffset = Offset.X2S
            )
            // Constrained width keeps the row within its anchors even if its content would be
            // wider.
            constraintSet.constrainedWidth(participantView.root.id, true)
            previousParticipantView = participantView
        }
    }

    /**
     * Скрыть вью УЧ-ков не использующихся в массиве.
     * @param displayedParticipant - количество УЧ-ков для отображения.
     */
    fun hideUnusedParticipantsView(displayedParticipant: Int) {
        // Hides rows from the given count to the end: a count of 3 hides rows 3 and 4, and a count
        // of 5 or more hides none.
        for (position in displayedParticipant until MAX_RATING_PARTICIPANTS_COUNT) {
            getParticipantView(position).root.isVisible = false
        }
    }

    private companion object {
        const val MAX_RATING_PARTICIPANTS_COUNT = 5
    }
}
