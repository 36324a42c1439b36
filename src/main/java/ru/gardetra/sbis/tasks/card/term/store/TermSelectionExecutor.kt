/*
 * MVIKotlin executor for the term selection screen. The start action and user intents become
 * messages for the reducer, while requests to open priority selection or to leave the screen
 * become labels. On commit it checks the chosen term against the start of today. It then either
 * marks the term invalid and publishes an error label, or publishes the term and the priority.
 */
package ru.gardetra.sbis.tasks.card.term.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Date
import ru.gardetra.sbis.common.util.dateperiod.withoutTime
import ru.gardetra.sbis.tasks.card.term.TermSelectionAction
import ru.gardetra.sbis.tasks.card.term.TermSelectionIntent
import ru.gardetra.sbis.tasks.card.term.TermSelectionLabel
import ru.gardetra.sbis.tasks.card.term.TermSelectionState

/**
 * Исполнитель стора выбора срока: хранит исходные срок и приоритет, принимает новые значения и
 * проверяет срок при сохранении.
 *
 * @property termErrorMessage Сообщение об ошибке для срока ранее текущего дня.
 */
internal class TermSelectionExecutor(
    private val termErrorMessage: String
) : CoroutineExecutor<
        TermSelectionIntent,
        TermSelectionAction,
        TermSelectionState,
        TermSelectionMessage,
        TermSelectionLabel>() {

    override fun executeAction(action: TermSelectionAction, getState: () -> TermSelectionState) {
        when (action) {
            is TermSelectionAction.SimpleStart -> {
                // The initial term is dispatched before the initial priority, each as its own
                // message.
                dispatch(TermSelectionMessage.UpdateInitialTerm(action.selectedTerm, true))
                dispatch(TermSelectionMessage.UpdateInitialPriority(action.selectedPriority))
            }
        }
    }

    override fun executeIntent(intent: TermSelectionIntent, getState: () -> TermSelectionState) {
        when (intent) {
            is TermSelectionIntent.UpdateTerm -> dispatch(TermSelectionMessage.UpdateSelectedTerm(intent.value))
            is TermSelectionIntent.UpdatePriority -> dispatch(TermSelectionMessage.UpdatePriority(intent.value))
            is TermSelectionIntent.PrioritySelectionStart ->
                publish(TermSelectionLabel.ShowPrioritySelection(getState().currentSelectedPriority))
            is TermSelectionIntent.ExitWithMilestonesSelection -> publish(TermSelectionLabel.ExitWithMilestonesSelection)
            is TermSelectionIntent.ExitWithCommitChanges -> {
                // State is read once, so the term that is checked and the term and priority that
                // are published come from one snapshot.
                val state = getState()
                val term = state.currentSelectedTerm
                // Срок раньше начала текущего дня не сохраняется.
                if (term != null && term.time.before(Date().withoutTime())) {
                    // The cutoff is midnight today: a term of yesterday at 23:00 is rejected, a
                    // term of today at 09:00 passes, and a null term skips the check.
                    dispatch(TermSelectionMessage.UpdateTermValidationStatus(true))
                    // This branch publishes no exit label, so nothing is committed and the user
                    // can pick another term.
                    publish(TermSelectionLabel.ShowTermValidationErrorMessage(termErrorMessage))
                } else {
                    // The term may be null here and is published as is, together with the current
                    // priority.
                    publish(TermSelectionLabel.ExitWithTermCommited(term, state.currentSelectedPriority))
                }
            }
        }
    }
}
