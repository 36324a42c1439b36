/*
 * Wraps a flow so that every collection goes through SubscribeDocSyncFilterCollector, which
 * removes empty notification params.
 */
package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Реализация [Flow], предназначенного для фильтрации результата создания подписки.
 */
class SubscribeDocSyncFilterFlow<out T>(private val flow: Flow<T>) : Flow<T> {
    /**
     * Nothing upstream runs until collect is called, and each call wraps its own collector anew.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(SubscribeDocSyncFilterCollector(collector))
    }
}
