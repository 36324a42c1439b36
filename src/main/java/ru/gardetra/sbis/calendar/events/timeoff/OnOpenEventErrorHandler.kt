/*
 * Routes a failure from the opened time-off event's flow into the model's UI state: an RPC failure
 * hides the progress bar and shows the no-permissions stub, an SBIS failure publishes an error
 * message, and any other failure publishes its message if it has one and is logged as a warning.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto

import timber.log.Timber

/**
 * Wrapper around error handling lambda expression for the flow of the opened event.
 */
private class OnOpenEventErrorHandler(private val model: TimeOffViewModel) {

    // Show the no-permissions stub or the error message.
    suspend operator fun invoke(collector: FlowCollector<TimeOffDto?>, throwable: Throwable) {
        when (throwable) {
            is RpcException -> {
                model.progressBarVisibility.postValue(false)
                model.showStub.postValue(StubViewCase.NO_PERMISSIONS)
            }
            is SbisException -> model.errorInformerMessage.onNext(throwable.getErrorMessage().ifBlank {
                // Used only when getErrorMessage() is blank; a null message falls through to
                // errorUserMessage.
                throwable.message ?: throwable.errorUserMessage
            })
            else -> {
                // With a null message nothing is shown, and the failure is only logged.
                throwable.message?.let {
                    model.errorInformerMessage.onNext(it)
                }
                Timber.w(throwable)
            }
        }
    }
}
