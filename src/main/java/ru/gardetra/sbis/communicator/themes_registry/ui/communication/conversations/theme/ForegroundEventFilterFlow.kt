package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that keeps only `true` values of the upstream flow.
 */
internal class ForegroundEventFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect subscribes to upstream anew, wrapping the collector so false values are
        // skipped.
        upstream.collect(ForegroundEventFilterCollector(collector))
    }
}
