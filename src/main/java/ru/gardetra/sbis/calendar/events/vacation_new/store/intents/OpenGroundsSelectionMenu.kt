/*
 * Queues a ShowMenuAndUpdateGround command to open the ground menu, but only when the loaded
 * additional info allows choosing a ground.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdateGround
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

internal data class OpenGroundsSelectionMenu(
    val verticalLocator: VerticalLocator,
    val horizontalLocator: HorizontalLocator
) : Intent {
    override fun handle(state: VacationCardStore.State): IntentResult = IntentResult {
        // When selection is not allowed, the result stays empty: no command and no message are
        // added.
        if (!state.additionalInfo.canSelectGround) {
            return@IntentResult
        }
        addCommand {
            // Only the list of grounds and the vacation's current ground are passed, not the whole
            // state.
            ShowMenuAndUpdateGround(
                state.additionalInfo.grounds,
                state.vacation.ground,
                verticalLocator,
                horizontalLocator
            )
        }
    }
}
