/*
 * Wraps an upstream Boolean flow so that each collection passes through a
 * ForegroundEventFilterCollector before reaching the downstream collector.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Фильтр потока для [ConversationMessagesPresenter.subscribeOnAppForegroundEvents].
 */
class ForegroundEventFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    /**
     * Every collect call wraps the given collector in a new filter instance.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect(
            collector = ForegroundEventFilterCollector(collector)
        )
    }
}
