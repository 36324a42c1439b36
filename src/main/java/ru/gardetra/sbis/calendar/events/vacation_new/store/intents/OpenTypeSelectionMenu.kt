/*
 * When the state allows choosing a vacation type, queues a ShowMenuAndUpdateType command;
 * otherwise handling adds no command.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdateType
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

internal data class OpenTypeSelectionMenu(
    val verticalLocator: VerticalLocator,
    val horizontalLocator: HorizontalLocator
) : Intent {

    override fun handle(state: VacationCardStore.State) = IntentResult {
        if (state.additionalInfo.canSelectType) {
            addCommand {
                // Besides the available types, the current type and the locators, the command
                // receives the calling screen type, showDate and the vacation period, all read
                // from the state at handling time.
                ShowMenuAndUpdateType(
                    types = state.additionalInfo.types,
                    currentType = state.vacation.typeInfo,
                    verticalLocator = verticalLocator,
                    horizontalLocator = horizontalLocator,
                    callingScreenType = state.callingScreenType,
                    showDate = state.showDate,
                    period = state.vacation.period
                )
            }
        }
    }
}
