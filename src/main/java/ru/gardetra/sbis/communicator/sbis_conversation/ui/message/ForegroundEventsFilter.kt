package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that lets only "foregrounded" (`true`) events through from upstream.
 * @property upstream Upstream flow.
 */
private class ForegroundEventsFilter(private val upstream: Flow<Boolean>) : Flow<Boolean> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each call to collect starts a new upstream collection. Only true values reach the given
        // collector.
        upstream.collect(ForegroundEventFilterCollector(collector))
    }
}
