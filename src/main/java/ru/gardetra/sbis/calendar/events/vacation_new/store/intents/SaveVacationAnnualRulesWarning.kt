/*
 * Handles the answer to the rules confirmation dialog by issuing one StartSavingVacationProcess
 * command from the current state.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.StartSavingVacationProcess

/**
 * Назначение: ответ на диалог подтверждения правил
 */
internal object SaveVacationAnnualRulesWarning : Intent {
    override fun handle(state: VacationCardStore.State): IntentResult = with(state) { IntentResult {
        addCommand {
            // Takes createPlan's choice, falling back to PLAN when createPlan is null, and ignores
            // planFactAvailable; the fourth argument is true, unlike the other save intents.
            StartSavingVacationProcess(
                vacation,
                viewMode,
                createPlan?.factOrPlan ?: FactOrPlan.PLAN,
                true,
                userUuid,
                callingScreenType,
                scheduleChangesResult,
                analyticsContextKey,
            )
        }
    } }
}
