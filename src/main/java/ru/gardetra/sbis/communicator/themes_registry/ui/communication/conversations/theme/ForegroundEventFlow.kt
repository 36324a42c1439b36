/*
 * Wraps a Boolean flow so that each collection passes every upstream value through a new
 * ForegroundEventFilterCollector before it reaches the downstream collector.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForegroundEventFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ForegroundEventFilterCollector(collector = collector))
    }
}
