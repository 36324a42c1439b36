package ru.gardetra.sbis.news.view.votingview.answercollection.selection

import ru.gardetra.sbis.news.view.votingview.votingitem.InterviewCheckableItem

/**
 * Outcome of one tap; Selected and Deselected carry the item that changed.
 */
sealed class SelectionResult {

    /** Выбора варианта не изменен */
    data object NotChanged : SelectionResult()

    /** Вариант был выбран */
    data class Selected(val item: InterviewCheckableItem) : SelectionResult()

    /** Вариант был снят с выбора */
    data class Deselected(val item: InterviewCheckableItem) : SelectionResult()
}
