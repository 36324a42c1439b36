/*
 * Handles uncaught coroutine failures in the executor's context and publishes each one as a
 * ShowInformer label, so the screen shows the error text as an informer.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Преобразует ошибку в текстовое описание и отображает как информер.
 */
internal class ExecutorExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val executor: BusinessTripDocumentStoreFactory.ExecutorImpl
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * For an RpcException its errorMessage is shown; any other throwable uses localizedMessage,
     * which Throwable allows to be null.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        executor.publish(
            BusinessTripDocumentStore.Label.ShowInformer(
                message = PlatformSbisString.Value(
                    if (exception is RpcException) exception.errorMessage
                    else exception.localizedMessage
                )
            )
        )
    }
}
