/*
 * Turns an uncaught coroutine exception into an error shown through the store executor, picking
 * the message text by exception type.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Because this is a context element keyed by CoroutineExceptionHandler, coroutines started with it
 * send uncaught failures here.
 */
class ExecutorExceptionHandler(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Branches are tried in order and the first match wins, so the RpcException check comes
        // before the SbisException one.
        val errorMessage = when (exception) {
            is RpcException -> {
                exception.errorMessage
            }

            is SbisException -> {
                exception.errorUserMessage
            }

            else -> {
                // Throwable.localizedMessage is nullable, and the value is passed on as it is.
                exception.localizedMessage
            }
        }
        executor.showError(
            PlatformSbisString.Value(errorMessage)
        )
    }
}
