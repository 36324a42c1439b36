/*
 * Converts a request to open the additional annual days type menu into a
 * ShowMenuAndUpdateAnnualDaysType command, carrying the current state and both locators into it.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.State
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdateAnnualDaysType
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/**
 * Намерение, которое открывает меню выбора типа дополнительных ежегодных дней отпуска
 */
internal data class OpenAdditionalAnnualDaysTypeSelectionMenu(
    val verticalLocator: VerticalLocator,
    val horizontalLocator: HorizontalLocator
) : Intent {
    override fun handle(state: State) = IntentResult {
        // If the additional info forbids choosing these types, the result is returned with no
        // command, so no menu appears.
        if (!state.additionalInfo.canSelectAdditionalAnnualDaysTypes) {
            return@IntentResult
        }
        addCommand { ShowMenuAndUpdateAnnualDaysType(state, verticalLocator, horizontalLocator) }
    }
}
