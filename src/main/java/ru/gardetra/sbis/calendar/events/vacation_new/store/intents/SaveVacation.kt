/*
 * Turns a save-button press into a single StartSavingVacationProcess command built from the
 * current store state, with no message or label.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.StartSavingVacationProcess

/**
 * Назначение: нажатие на кнопку сохранения заявки на отпуск
 */
internal object SaveVacation : Intent {
    override fun handle(state: VacationCardStore.State): IntentResult = with(state) { IntentResult {
        addCommand {
            // The plan/fact choice is null when createPlan is null or planFactAvailable is false,
            // because the safe call skips takeIf entirely when createPlan is null.
            StartSavingVacationProcess(
                vacation,
                viewMode,
                createPlan?.factOrPlan.takeIf { planFactAvailable },
                false,
                userUuid,
                callingScreenType,
                scheduleChangesResult,
                analyticsContextKey
            )
        }
    } }
}
