/*
 * Selection processor for an interview whose answers cannot be chosen.
 */
package ru.gardetra.sbis.news.view.votingview.answercollection.selection.processor

import ru.gardetra.sbis.news.view.votingview.answercollection.VotingAnswerCollectionLayout
import ru.gardetra.sbis.news.view.votingview.answercollection.selection.InterviewAnswerSelectionProcessor
import ru.gardetra.sbis.news.view.votingview.answercollection.selection.SelectionResult
import ru.gardetra.sbis.news.view.votingview.votingitem.InterviewCheckableItem

/**
 * Обработчик опроса, в котором варианты выбирать нельзя: выбор не меняется.
 */
internal class InterviewAnswerUnavailableSelectionProcessor : InterviewAnswerSelectionProcessor {

    /**
     * Every call returns NotChanged, whatever the item, its checked state or the layout.
     */
    override fun processSelection(
        item: InterviewCheckableItem,
        layout: VotingAnswerCollectionLayout
    ): SelectionResult = SelectionResult.NotChanged
}
