/*
 * Completes a suspended preview request once the controller reports a preview for the dates that
 * were asked for. An event whose dates differ from the filter's VacationInfoDto dates is ignored
 * and the callback keeps waiting. A matching event disables the subscription and resumes the
 * continuation, with the result or, on ERROR, with a Throwable.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

import ru.gardetra.sbis.calendar.events.vacation_new.utils.vacationLog
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.CreationVacationFilter
import ru.gardetra.sbis.wtm_doc.generated.PreviewResultCode
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

/**
 *  Передаёт результат превью, полученный от контроллера, в [c],
 *  завершая его исключением, если контроллер вернул ошибку.
 */
class PreviewCallback(
    private val filter: CreationVacationFilter,
    private val subscription: Ref.ObjectRef<Subscription?>,
    private val c: Continuation<VacationPreviewResult>
) : VacationController.VacationPreviewUpdatedCallback() {
    override fun onEvent(result: VacationPreviewResult) {
        vacationLog("Preview: callback start")
        with(filter.vacation.item) {
            // проверяем, что ждем именно этот ответ
            val startDate = if (isVacationInfoDto) fieldVacationInfoDto?.dateStart else null
            val endDate = if (isVacationInfoDto) fieldVacationInfoDto?.dateEnd else null
            // An event for another start or end date is skipped. A null expected date, or a filter
            // item that is not a VacationInfoDto, skips that check, so the first event is
            // accepted.
            if ((startDate != null && result.dateStart != startDate)
                || (endDate != null && result.dateEnd != endDate)
            ) {
                // This leaves the continuation unresumed and the subscription active, ready for
                // the next event.
                return
            }
        }
        if (!result.debugErrorMsg.isNullOrBlank()) {
            vacationLog("Preview: callback debugErrorMsg - ${result.debugErrorMsg}")
        }
        subscription.element?.disable()
        if (result.resultCode == PreviewResultCode.ERROR) {
            vacationLog("Preview: end with exception - ${result.errorMessage}")
            c.resumeWithException(Throwable(result.errorMessage))
        } else {
            vacationLog("Preview: callback end $result")
            c.resume(result)
        }
    }
}
