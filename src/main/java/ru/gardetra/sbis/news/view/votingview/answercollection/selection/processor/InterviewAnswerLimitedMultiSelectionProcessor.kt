/*
 * Multi-answer selection capped at maxSelectedAnswers. The base processor does the toggling, and
 * this class keeps a running count of selected answers from each result. The starting count passed
 * in must match the answers already checked.
 */
package ru.gardetra.sbis.news.view.votingview.answercollection.selection.processor

import ru.gardetra.sbis.news.view.votingview.answercollection.VotingAnswerCollectionLayout
import ru.gardetra.sbis.news.view.votingview.answercollection.selection.SelectionResult
import ru.gardetra.sbis.news.view.votingview.votingitem.InterviewCheckableItem

/**
 * Обработчик выбора нескольких вариантов ответа, но не больше [maxSelectedAnswers].
 *
 * @param selectedAnswersCount сколько вариантов уже выбрано
 */
internal class InterviewAnswerLimitedMultiSelectionProcessor(
    private val maxSelectedAnswers: Int,
    private var selectedAnswersCount: Int
) : AbstractInterviewAnswerMultiSelectionProcessor() {

    override fun processSelection(
        item: InterviewCheckableItem,
        collectionLayout: VotingAnswerCollectionLayout
    ): SelectionResult {
        // The count follows the reported result, not the click, so a NotChanged result leaves it
        // as is.
        val result = super.processSelection(item, collectionLayout)
        when (result) {
            is SelectionResult.Selected -> selectedAnswersCount++
            is SelectionResult.Deselected -> selectedAnswersCount--
            SelectionResult.NotChanged -> Unit
        }
        return result
    }

    /**
     * A checked item is always accepted, so it can be cleared. An unchecked one is accepted only
     * below the cap: with max 3 and count 3, unchecked items are refused.
     */
    override fun canProcess(item: InterviewCheckableItem) =
        item.isChecked || selectedAnswersCount < maxSelectedAnswers
}
