/*
 * Passes every emitted value to its lambda as is; it keeps no previous value and filters nothing
 * itself.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.FlowCollector

private class DistinctCollectHandlerCollector<T>(val collectHandler: (T) -> Unit): FlowCollector<T> {

    override suspend fun emit(value: T) {
        collectHandler(value)
    }

}
