/*
 * Saves an annual vacation using the plan/fact choice the caller supplies in value, issuing one
 * StartSavingVacationProcess command from the current state.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.StartSavingVacationProcess

/**
 * Назначение: нажатие на кнопку сохранения заявки на ежегодный отпуск
 */
internal data class SaveVacationAnnual(val value: FactOrPlan) : Intent {
    override fun handle(state: VacationCardStore.State): IntentResult = with(state) { IntentResult {
        addCommand {
            // Unlike SaveVacation, value is passed as is, so createPlan and planFactAvailable are
            // not consulted; the fourth argument stays false, as in SaveVacation.
            StartSavingVacationProcess(
                vacation,
                viewMode,
                value,
                false,
                userUuid,
                callingScreenType,
                scheduleChangesResult,
                analyticsContextKey
            )
        }
    } }
}
