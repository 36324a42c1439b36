/*
 * Turns an untyped Flow<Any?> into a Flow<T> by sending each collection through
 * SubscribeDocSyncMapCollector with the stored mapper.
 */
package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Реализация [Flow], предназначенного для конвертации результата создания подписки.
 */
class SubscribeDocSyncMapFlow<T>(
    private val flow: Flow<Any?>,
    private val mapper: (value: Any?) -> T,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect starts its own upstream collection, so mapper runs once per value for each
        // collector.
        flow.collect(SubscribeDocSyncMapCollector(collector, mapper))
    }
}
