/*
 * Keeps at most one answer checked. The base toggle runs first, and only when it reports Selected
 * are all other checkable children of the layout unchecked.
 */
package ru.gardetra.sbis.news.view.votingview.answercollection.selection.processor

import ru.gardetra.sbis.news.view.votingview.answercollection.VotingAnswerCollectionLayout
import ru.gardetra.sbis.news.view.votingview.answercollection.selection.SelectionResult
import ru.gardetra.sbis.news.view.votingview.votingitem.InterviewCheckableItem

/**
 * Обработчик одного вариантов ответа.
 *
 * При выборе варианта - у остальных чек снимается.
 */
internal class InterviewAnswerSingleSelectionProcessor :
    AbstractInterviewAnswerMultiSelectionProcessor() {

    private fun updateAnswers(
        changedItem: InterviewCheckableItem,
        collectionLayout: VotingAnswerCollectionLayout
    ) {
        for (i in 0 until collectionLayout.childCount) {
            val child = collectionLayout.getChildAt(i)
            // Non-checkable children are skipped, and each other answer that gets unchecked also
            // has its comment field cleared.
            if (child is InterviewCheckableItem && child != changedItem) {
                child.isChecked = false
                rebindUserComment(child, clearCommentField = true)
            }
        }
    }

    override fun processSelection(
        item: InterviewCheckableItem,
        collectionLayout: VotingAnswerCollectionLayout
    ): SelectionResult {
        val result = super.processSelection(item, collectionLayout)
        return when (result) {
            is SelectionResult.Selected -> {
                updateAnswers(item, collectionLayout)
                result
            }

            is SelectionResult.Deselected,
            SelectionResult.NotChanged -> {
                // Deselecting the only checked answer is allowed, so this mode can end with
                // nothing selected; e.g. with A checked, tapping B gives Selected(B) and clears A,
                // and tapping B again gives Deselected(B) with nothing else changed.
                result
            }
        }
    }
}
