/*
 * Keeps only sick-leave action results that carry an error, meaning an error code other than NONE
 * or a non-null error message; successful results are dropped.
 */
package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.SlActionResult
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

/**
 * Реализация [FlowCollector] для реализации фильтрации результата подписки.
 */
class SubscribeSickLeaveSyncFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not an SlActionResult fails this cast with an exception.
        val result = value as SlActionResult

        // Either condition is enough: code NONE with a message passes, and so does any other code
        // without a message; only NONE with no message is dropped.
        if (result.errorCode != SyncErrorCode.NONE || result.errorMessage != null) {
            collector.emit(value)
        }
    }
}
