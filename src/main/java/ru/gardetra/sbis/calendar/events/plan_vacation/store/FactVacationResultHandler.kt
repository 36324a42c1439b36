/*
 * Turns a vacation action result into a single follow-up: opening a document to sign, showing the
 * error message, or closing the card.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore.Label
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationDto
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacationSyncCode

private fun PlanVacationCardStoreFactory.ExecutorImpl.handleFactVacationResult(
        result: VacActionResult,
        event: PlanVacationDto,
        startEdo: Boolean
) {
    // This check comes first, so a WARNING_NEED_SIGN result wins over any error message. If its
    // fact item is null, nothing is published.
    if (result.syncCode == VacationSyncCode.WARNING_NEED_SIGN) {
        result.vacation?.item?.fieldFactVacationDto?.let { fact ->
            openDocId(fact.docId, event.employee.uuid, startEdo, true)
        }
    } else if (!result.errorMessage.isNullOrEmpty()) {
        publish(Label.ShowPushInformerMessage(result.errorMessage))
    } else {
        publish(Label.OnCloseCard)
    }
}
