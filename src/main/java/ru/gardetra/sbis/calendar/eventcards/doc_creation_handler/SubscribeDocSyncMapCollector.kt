/*
 * Converts every upstream value with mapper and emits the result downstream: one output for each
 * input, in the same order.
 */
package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import kotlinx.coroutines.flow.FlowCollector

/**
 * Реализация [FlowCollector] для реализации конвертации результата подписки.
 */
class SubscribeDocSyncMapCollector<T>(
    private val collector: FlowCollector<T>,
    private val mapper: (value: Any?) -> T,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // An exception thrown by mapper propagates out of emit to the collecting coroutine.
        collector.emit(mapper(value))
    }
}
