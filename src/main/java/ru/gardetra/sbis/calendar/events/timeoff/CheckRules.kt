/*
 * Runs the server rules check for a time-off document and suspends until the callback answers,
 * with the done icon showing progress meanwhile. A successful check, or the error code 32769,
 * continues to startPassage. Any other check state opens the rules dialog with the result, and any
 * other error shows its user message; both of these reset the icon to DONE. Cancelling the
 * coroutine disposes the pending request.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import java.util.UUID

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState
import ru.gardetra.sbis.common.generated.ErrorInfo
import ru.gardetra.sbis.wtm_doc.generated.AsyncResultCallBackOfCheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesState

import timber.log.Timber

/**
 * Проверка правил
 */
internal suspend fun TimeOffViewModel.checkRules(uuid: UUID) {
    // This is set before the request, so progress shows for the whole wait.
    doneIconState.onNext(DoneIconState.PROGRESS)

    val checkRules = host.interactor
        .timeOffCommandWrapper
        .wTRulesFacade()

    // Each callback resumes the continuation after handling its outcome, so this function returns
    // only once the UI has been updated.
    return suspendCancellableCoroutine { cancellableContinuation ->
        val dispose = checkRules.checkRules(
            uuid,
            object : AsyncResultCallBackOfCheckRulesResult {
                override fun onError(errorInfo: ErrorInfo) {
                    Timber.e("onError $errorInfo")
                    // This error code is treated like a passed check rather than reported.
                    if (errorInfo.errorCode == 32769) {
                        startPassage()
                    } else {
                        doneIconState.onNext(DoneIconState.DONE)
                        errorInformerMessage.onNext(errorInfo.userMessage)
                    }
                    cancellableContinuation.resume(Unit)
                }

                override fun onDone(result: CheckRulesResult) {
                    Timber.d("checkRules onDone $result")
                    when (result.checkRulesState) {
                        CheckRulesState.SUCCESS -> {
                            startPassage()
                        }
                        else -> {
                            doneIconState.onNext(DoneIconState.DONE)
                            // postValue hands the result to the LiveData main thread, so this
                            // works when the callback runs on another thread.
                            rulesDialog.postValue(result)
                        }
                    }
                    cancellableContinuation.resume(Unit)
                }
            }
        )

        cancellableContinuation.invokeOnCancellation {
            dispose.dispose()
        }
    }
}
