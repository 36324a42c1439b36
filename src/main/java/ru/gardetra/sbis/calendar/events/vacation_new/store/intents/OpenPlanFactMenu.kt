/*
 * Opens the PlanFact menu through a ShowMenuAndUpdatePlanFact command, guarded by two conditions
 * on the state.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdatePlanFact
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

internal data class OpenPlanFactMenu(
    val verticalLocator: VerticalLocator,
    val horizontalLocator: HorizontalLocator
) : Intent {
    override fun handle(state: VacationCardStore.State): IntentResult = IntentResult {
        // Both must hold: planFactAvailable is true, and createPlan is non-null with enabled true.
        // A null createPlan makes the safe call yield null, which is not true, so nothing is
        // added.
        if (!state.planFactAvailable || state.createPlan?.enabled != true) {
            return@IntentResult
        }
        addCommand {
            ShowMenuAndUpdatePlanFact(state, verticalLocator, horizontalLocator)
        }
    }
}
