package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only `true` values to the downstream collector.
 */
internal class ForegroundEventFilterCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value is dropped; a true value passes downstream unchanged.
        if (value) collector.emit(value)
    }
}
