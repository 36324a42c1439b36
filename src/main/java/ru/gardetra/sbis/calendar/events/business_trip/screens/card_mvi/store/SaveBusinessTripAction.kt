/*
 * Chooses a save routine from the current card state: editable drafts go through phase saving with
 * an optional rule check, other editable documents are just saved, and non-editable ones save the
 * result.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import ru.gardetra.sbis.docflow.generated.DocState

private class SaveBusinessTripAction(
    private val getState: () -> BusinessTripCardStore.State,
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl,
    private val isCheckRules: Boolean,
) {
    suspend operator fun invoke() {
        if (getState().isEditable) {
            // A missing model, document or state does not equal DRAFT, so that card goes to
            // validateAndJustSave.
            when (getState().businessTripModel?.rpDocument?.doc?.docState == DocState.DRAFT) {
                true -> {
                    executor.validateAndSaveToPhase(getState, isCheckRules)
                }

                false -> {
                    executor.validateAndJustSave(getState)
                }
            }
        } else {
            executor.validateAndSaveResult(getState)
        }
    }
}
