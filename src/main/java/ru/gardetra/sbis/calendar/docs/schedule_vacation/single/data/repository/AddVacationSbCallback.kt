/*
 * Maps the sync code of a completed vacation action onto the producer channel. The three warning
 * codes, and any unknown code, close the channel with a typed exception that carries either the
 * result or its error message. Four codes that count as success send the result and then close
 * normally. Each handled event therefore ends the flow, either with a value or with an error.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CheckRulesWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CodeException
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.OverFixedWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.RestartDocFlowWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleSyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationSyncCode

internal class AddVacationSbCallback(
    private val scope: ProducerScope<VacActionResult>
) : VacationController.VacationActionCompleteCallback() {

    override fun onEvent(result: VacActionResult) {
        // Branches are tried top to bottom, so the three specific warning codes are matched before
        // the list of accepted codes.
        when (result.syncCode) {
            VacationSyncCode.WARNING_CHECK_RULES_OR_FIXED_TERM_RULES -> {
                scope.close(OverFixedWarning(result))
            }
            VacationSyncCode.ERROR_OR_WARNING_CHECK_RULES -> {
                scope.close(CheckRulesWarning(result))
            }
            VacationSyncCode.NEED_TO_INTERRUPT_DOCFLOW -> {
                scope.close(
                    RestartDocFlowWarning(
                        result.errorMessage
                    )
                )
            }
            in listOf(
                VacationSyncCode.NONE,
                VacationSyncCode.WARNING_NEED_SIGN,
                VacationSyncCode.WARNING_NEED_TO_CONTINUE_DOCFLOW,
                VacationSyncCode.WARNING_NEED_TO_SHEDULE_AGREE
            ) -> {
                // все ок
                scope.trySendBlocking(result)
                // Closing right after the send completes the flow normally, so the collector
                // receives this result and then completion.
                scope.close()
            }
            else -> {
                // Any code not listed above ends as a conflict error built from the result's error
                // message.
                scope.close(
                    CodeException(
                        result.errorMessage,
                        ScheduleSyncErrorCode.CONFLICT_ERROR
                    )
                )
            }
        }
    }
}
