/*
 * Handles the answer of the over fixed dialog. Declining sends CancelCreate. Confirming either
 * saves past the rules warning at once or opens the check rules dialog, whose answer
 * CheckRulesDialogResultHandler then handles. The label given to the constructor must be a
 * ShowDialogOverFixed.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui

import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.CancelCreate
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.SaveVacationAnnualRulesWarning

/**
 * Result handler of the over fixed dialog shown for [VacationCardStore.Label.ShowDialogOverFixed].
 */
internal class OverFixedDialogResultHandler(
    private val label: VacationCardStore.Label,
    private val controller: VacationCardController,
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            // The cast runs only on confirmation and throws ClassCastException if the handler was
            // built with any other label kind.
            val checkRules = (label as VacationCardStore.Label.ShowDialogOverFixed).checkRulesResult
            // A null result, a null deviation list and an empty list all count as having no
            // deviations, so there is nothing to show.
            if (checkRules?.deviationList.isNullOrEmpty()) {
                controller.store.accept(SaveVacationAnnualRulesWarning)
            } else {
                controller.router.showDialogCheckRules(
                    msg = label.errorMessage,
                    result = label.checkRulesResult,
                    callback = CheckRulesDialogResultHandler(controller),
                )
            }
        } else {
            controller.store.accept(CancelCreate)
        }
    }
}
