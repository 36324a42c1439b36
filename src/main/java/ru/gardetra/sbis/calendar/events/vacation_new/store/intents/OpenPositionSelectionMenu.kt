/*
 * When the state allows choosing a position, queues a ShowMenuAndUpdatePosition command built from
 * the current state and the two menu locators; otherwise handling adds no command.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdatePosition
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

internal data class OpenPositionSelectionMenu(
    val verticalLocator: VerticalLocator,
    val horizontalLocator: HorizontalLocator
) : Intent {

    override fun handle(state: VacationCardStore.State) = IntentResult {
        if (state.additionalInfo.canSelectPosition) {
            addCommand {
                // The command gets the whole state, not selected fields as the reason and type
                // menus do.
                ShowMenuAndUpdatePosition(
                    state = state,
                    verticalLocator = verticalLocator,
                    horizontalLocator = horizontalLocator
                )
            }
        }
    }
}
