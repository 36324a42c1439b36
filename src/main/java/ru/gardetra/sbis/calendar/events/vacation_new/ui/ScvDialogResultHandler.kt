/*
 * Saves the annual close after the SCV dialog, but only when the ShowDialogSCV label asks for the
 * card to be closed.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui

import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.SaveVacationAnnualClose

/**
 * Result handler of the SCV dialog shown for [VacationCardStore.Label.ShowDialogSCV].
 */
internal class ScvDialogResultHandler(
    private val label: VacationCardStore.Label,
    private val controller: VacationCardController,
) : (Boolean) -> Unit {
    /**
     * The outcome depends only on the label's closeCard flag, not on confirmed. When the flag is
     * false, no intent is sent.
     */
    override fun invoke(confirmed: Boolean) {
        val annualCloseSaved = (label as VacationCardStore.Label.ShowDialogSCV).closeCard
        if (annualCloseSaved) {
            controller.store.accept(SaveVacationAnnualClose)
        }
    }
}
