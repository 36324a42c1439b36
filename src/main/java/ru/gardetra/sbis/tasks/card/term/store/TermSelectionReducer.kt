/*
 * Turns each TermSelectionMessage into a new TermSelectionState by copying the current state and
 * replacing only the fields that message targets. The store built in provideTermStore applies this
 * reducer to every message its executor dispatches.
 */
package ru.gardetra.sbis.tasks.card.term.store

import com.arkivanov.mvikotlin.core.store.Reducer

import ru.gardetra.sbis.tasks.card.term.TermSelectionState

/**
 * Редьюсер для стора выбора срока.
 *
 * @see TermSelectionMessage
 */
internal class TermSelectionReducer : Reducer<TermSelectionState, TermSelectionMessage> {

    /**
     * Initial term replaces the current term only when isChangeSelectedTerm is true, whereas
     * initial priority always overwrites the current priority too; for example,
     * UpdateInitialTerm(date, false) records date as the initial term but keeps whatever term is
     * currently selected.
     */
    override fun TermSelectionState.reduce(msg: TermSelectionMessage) = when (msg) {
        is TermSelectionMessage.UpdateInitialTerm -> copy(
            initialSelectedTerm = msg.value,
            currentSelectedTerm = if (msg.isChangeSelectedTerm) msg.value else currentSelectedTerm
        )
        // Выбор нового срока сбрасывает ошибку валидации
        is TermSelectionMessage.UpdateSelectedTerm -> copy(currentSelectedTerm = msg.value, hasTermValidationError = false)
        is TermSelectionMessage.UpdateTermValidationStatus -> copy(hasTermValidationError = msg.hasValidationError)
        is TermSelectionMessage.UpdateInitialPriority -> copy(initialSelectedPriority = msg.value, currentSelectedPriority = msg.value)
        is TermSelectionMessage.UpdatePriority -> copy(currentSelectedPriority = msg.value)
    }
}
