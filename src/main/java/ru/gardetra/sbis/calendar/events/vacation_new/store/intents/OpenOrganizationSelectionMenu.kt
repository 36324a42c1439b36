/*
 * Queues a ShowMenuAndUpdateOrganization command with the full state and both locators, but only
 * when the additional info permits choosing an organization.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdateOrganization
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/**
 * This is a plain class, not a data class, so two instances with equal locators are not equal.
 */
internal class OpenOrganizationSelectionMenu(
    val verticalLocator: VerticalLocator,
    val horizontalLocator: HorizontalLocator
) : Intent {
    override fun handle(state: VacationCardStore.State): IntentResult = IntentResult {
        // If organization selection is not allowed, handle returns an empty result and no menu
        // opens.
        if (!state.additionalInfo.canSelectOrganization) {
            return@IntentResult
        }
        addCommand {
            ShowMenuAndUpdateOrganization(state, verticalLocator, horizontalLocator)
        }
    }
}
