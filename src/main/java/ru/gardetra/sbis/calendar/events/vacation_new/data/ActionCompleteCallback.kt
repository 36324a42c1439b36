/*
 * Turns a controller's vacation-action result into the outcome of a suspended coroutine. The event
 * disables the subscription, then resumes the Continuation with the result on success. On failure
 * it throws an ExceptionResult that carries the whole result for five listed sync codes, and a
 * plain Exception with only the message for any other code.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

import ru.gardetra.sbis.calendar.events.vacation_new.utils.vacationLog
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationSyncCode

/**
 * The subscription is held in a Ref, so the caller can store it after building this callback. A
 * null element at event time means nothing is disabled.
 */
class ActionCompleteCallback(
    private val subscription: Ref.ObjectRef<Subscription?>,
    private val c: Continuation<VacActionResult>
) : VacationController.VacationActionCompleteCallback() {
    override fun onEvent(result: VacActionResult) {
        val errorCode = result.errorCode
        val syncCode = result.syncCode
        vacationLog("SaveOnlyVacation: callback start $errorCode $syncCode")
        // This runs on both paths before the single resume, because a Continuation may be resumed
        // only once.
        subscription.element?.disable()
        // Both codes must agree. With errorCode NONE, syncCode WARNING_NEED_SIGN succeeds and
        // returns the result. With any other errorCode, the same sync code fails.
        val isSuccess = result.errorCode == SyncErrorCode.NONE
                && (syncCode == VacationSyncCode.NONE
                || syncCode == VacationSyncCode.WARNING_NEED_TO_SHEDULE_AGREE
                || syncCode == VacationSyncCode.WARNING_NEED_SIGN
                || syncCode == VacationSyncCode.WARNING_NEED_TO_CONTINUE_DOCFLOW)
        if (isSuccess) {
            vacationLog("SaveOnlyVacation: callback end")
            c.resume(result)
        } else {
            vacationLog("SaveOnlyVacation: callback end with exception - ${result.errorMessage}")
            val customErrorSync = syncCode == VacationSyncCode.ERROR_OR_WARNING_CHECK_RULES
            val needToInterrupt = syncCode == VacationSyncCode.NEED_TO_INTERRUPT_DOCFLOW
            val notAllCreated = syncCode == VacationSyncCode.WARNING_NOT_ALL_CREATED
            val needAttachments = syncCode == VacationSyncCode.WARNING_NEED_ATTACHMENTS
            val fixedTermWarning = syncCode ==
                    VacationSyncCode.WARNING_CHECK_RULES_OR_FIXED_TERM_RULES
            // Example: errorCode NONE with syncCode WARNING_NEED_ATTACHMENTS is not a success and
            // lands here. The caller then reads the result from ExceptionResult, and a null
            // message becomes an empty string.
            if (customErrorSync || notAllCreated || needAttachments || needToInterrupt || fixedTermWarning) {
                c.resumeWithException(
                    ExceptionResult(result.errorMessage ?: "", result)
                )
            } else {
                // This covers every other failure, including a non-NONE errorCode paired with a
                // success sync code. The message may be null here.
                c.resumeWithException(Exception(result.errorMessage))
            }
        }
    }
}
