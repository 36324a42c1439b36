/*
 * Wraps a collector so that only true foreground events reach it.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор, пропускающий дальше только значения `true`.
 */
private class ForegroundEventsFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be Booleans, because any other type makes this cast throw
        // ClassCastException.
        val isAppInForeground = value as Boolean
        if (isAppInForeground) {
            collector.emit(value)
        }
    }
}
