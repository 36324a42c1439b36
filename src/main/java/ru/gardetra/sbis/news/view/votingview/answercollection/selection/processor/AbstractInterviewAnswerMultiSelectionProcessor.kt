/*
 * Toggles the checked state of a tapped answer and reports the change as a SelectionResult.
 * Subclasses can veto the toggle through canProcess or add side effects by overriding
 * processSelection.
 */
package ru.gardetra.sbis.news.view.votingview.answercollection.selection.processor

import androidx.annotation.CallSuper
import ru.gardetra.sbis.news.view.votingview.answercollection.InterviewItemCommentHandlerImpl
import ru.gardetra.sbis.news.view.votingview.answercollection.VotingAnswerCollectionLayout
import ru.gardetra.sbis.news.view.votingview.answercollection.selection.InterviewAnswerSelectionProcessor
import ru.gardetra.sbis.news.view.votingview.answercollection.selection.SelectionResult
import ru.gardetra.sbis.news.view.votingview.votingitem.InterviewCheckableItem

/**
 * Базовая реализация обработчика выбора нескольких вариантов ответа.
 */
internal abstract class AbstractInterviewAnswerMultiSelectionProcessor :
    InterviewAnswerSelectionProcessor {

    private val interviewCommentHandler = InterviewItemCommentHandlerImpl()

    /**
     * Overrides must call super, since the toggle and the comment rebind happen only here; the
     * layout argument is not used at this level.
     */
    @CallSuper
    override fun processSelection(
        item: InterviewCheckableItem,
        collectionLayout: VotingAnswerCollectionLayout
    ): SelectionResult {
        return if (canProcess(item)) {
            val isPreviouslyChecked = item.isChecked
            item.isChecked = !isPreviouslyChecked
            // The comment field keeps what was typed when the answer itself is toggled.
            rebindUserComment(item, clearCommentField = false)
            if (isPreviouslyChecked) {
                SelectionResult.Deselected(item)
            } else {
                SelectionResult.Selected(item)
            }
        } else {
            SelectionResult.NotChanged
        }
    }

    fun rebindUserComment(item: InterviewCheckableItem, clearCommentField: Boolean) {
        interviewCommentHandler.rebindUserComment(item, clearCommentField)
    }

    /**
     * Returning false makes processSelection return NotChanged without touching the item.
     */
    open fun canProcess(item: InterviewCheckableItem) = true
}
