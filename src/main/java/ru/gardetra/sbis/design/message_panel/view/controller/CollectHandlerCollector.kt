/*
 * Wraps a (T) -> Unit lambda as a FlowCollector that passes every emitted value straight to it.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.FlowCollector

internal class CollectHandlerCollector<T>(val collectHandler: (T) -> Unit): FlowCollector<T> {

    override suspend fun emit(value: T) {
        collectHandler(value)
    }
}
