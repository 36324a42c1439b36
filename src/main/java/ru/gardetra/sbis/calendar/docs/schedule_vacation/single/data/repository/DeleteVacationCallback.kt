/*
 * Ends a vacation delete producer from one action result. Rule-check and document-flow sync codes
 * close it with their own warning types. A matching success is sent and the producer is then
 * closed normally, and anything else closes it with an Exception. The when branches are tested in
 * order, so both sync-code cases win over the workId match.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CheckRulesWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.RestartDocFlowWarning
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationSyncCode

/**
 * Коллбек удаления отпуска.
 *
 * @param workId идентификатор, с которым сверяется фильтр удаления из результата.
 */
class DeleteVacationCallback(private val scope: ProducerScope<VacActionResult>,
                             private val workId: Long) : VacationController.VacationActionCompleteCallback() {
    override fun onEvent(result: VacActionResult) {
        when {
            result.syncCode == VacationSyncCode.ERROR_OR_WARNING_CHECK_RULES -> {
                scope.close(CheckRulesWarning(result))
            }
            result.syncCode == VacationSyncCode.NEED_TO_INTERRUPT_DOCFLOW -> {
                scope.close(RestartDocFlowWarning(result.errorMessage))
            }
            // Example: with workId 5, a result for work 5 passes if its error text is null or
            // empty, or if its sync code is WARNING_NEED_TO_SHEDULE_AGREE even with text; a null
            // deleteFilter never matches.
            result.deleteFilter?.workId == workId &&
                    (result.syncCode == VacationSyncCode.WARNING_NEED_TO_SHEDULE_AGREE ||
                            result.errorMessage.isNullOrEmpty()) -> {
                scope.trySendBlocking(result)
                scope.close()
            }
            else -> scope.close(Exception(result.errorMessage))
        }
    }

}
