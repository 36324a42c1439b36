/*
 * When the state allows choosing a recall reason, queues a ShowMenuAndUpdateRecallReason command;
 * otherwise handling adds no command and no menu appears.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdateRecallReason
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

internal data class OpenRecallReasonSelectionMenu(
    val verticalLocator: VerticalLocator,
    val horizontalLocator: HorizontalLocator
) : Intent {

    override fun handle(state: VacationCardStore.State) = IntentResult {
        if (state.additionalInfo.canSelectReason) {
            addCommand {
                // The menu is given the available reasons and the vacation's current reason, read
                // from the state at handling time, plus the two locators passed into this intent.
                ShowMenuAndUpdateRecallReason(
                    recallReasons = state.additionalInfo.recallReasons,
                    currentReason = state.vacation.reason,
                    verticalLocator = verticalLocator,
                    horizontalLocator = horizontalLocator
                )
            }
        }
    }
}
