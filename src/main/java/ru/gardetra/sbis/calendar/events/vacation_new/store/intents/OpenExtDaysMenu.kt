/*
 * Handles a request to open the ExtDays menu by queuing one ShowMenuAndUpdateExtDays command, with
 * no condition checked first, so every call adds it.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdateExtDays
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

internal data class OpenExtDaysMenu(
    val verticalLocator: VerticalLocator,
    val horizontalLocator: HorizontalLocator
) : Intent {
    override fun handle(state: VacationCardStore.State): IntentResult = IntentResult {
        addCommand {
            // The command gets the whole current state, not chosen fields, plus the two locators
            // stored in this intent.
            ShowMenuAndUpdateExtDays(state, verticalLocator, horizontalLocator)
        }
    }
}
