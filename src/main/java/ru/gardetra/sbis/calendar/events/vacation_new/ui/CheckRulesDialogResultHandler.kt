/*
 * Turns the yes/no answer of the check rules dialog into one store intent. Confirming sends
 * SaveVacationAnnualRulesWarning and declining sends CancelCreate, both to the controller's store.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui

import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.CancelCreate
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.SaveVacationAnnualRulesWarning

/**
 * Result handler of the check rules dialog.
 */
internal class CheckRulesDialogResultHandler(
    private val controller: VacationCardController,
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            controller.store.accept(SaveVacationAnnualRulesWarning)
        } else {
            controller.store.accept(CancelCreate)
        }
    }
}
