/*
 * Catch handler for loading an opened time-off event, where the error type decides between a
 * no-permissions stub, an informer message and a logged warning.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto
import timber.log.Timber

/**
 * Обработчик ошибок при загрузке данных открываемого события.
 */
private class OpenEventErrorHandler(
    private val model: TimeOffViewModel,
): suspend (FlowCollector<TimeOffDto?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<TimeOffDto?>, ex: Throwable) = when(ex) {
        is RpcException -> {
            model.progressBarVisibility.postValue(false)
            model.showStub.postValue(StubViewCase.NO_PERMISSIONS)
        }
        is SbisException -> {
            // Takes errorMessage unless it is null or blank, then message, then errorUserMessage.
            model.errorInformerMessage.onNext(ex.errorMessage.takeIf { !it.isNullOrBlank() } ?: ex.message ?: ex.errorUserMessage)
        }
        else -> {
            // Other errors post their message only when it is non-null, but they are always
            // logged.
            ex.message?.let(model.errorInformerMessage::onNext)
            Timber.w(ex)
        }
    }
}
