/*
 * Runs a delete-document intent by passing the current plan vacation to the executor's
 * deleteVacation, together with the intent's ignore-rules flag and the state getter.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.ExecutorImpl

/**
 * Обработчик намерения удалить документ.
 */
internal class ExecuteIntentDeleteBlock(
    private val impl: ExecutorImpl,
    private val getState: () -> PlanVacationCardStore.State,
    private val intent: PlanVacationCardStore.Intent
) {

    suspend operator fun invoke() {
        // Without a plan vacation in state nothing happens, and the cast is never evaluated.
        // Otherwise the intent must be OnDeleteDoc, or the cast throws.
        getState().planVacation?.let {
            impl.deleteVacation(
                getState,
                it,
                (intent as PlanVacationCardStore.Intent.OnDeleteDoc).isIgnoreRules
            )
        }
    }
}
