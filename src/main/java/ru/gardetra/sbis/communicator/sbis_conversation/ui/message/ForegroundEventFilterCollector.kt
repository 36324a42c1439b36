package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that lets only "foregrounded" events through, rejecting all others.
 * @property collector Subsequent collector.
 */
internal class ForegroundEventFilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {

    override suspend fun emit(isForegrounded: Boolean) {
        // False values are dropped, so the downstream collector only ever receives true.
        if (isForegrounded) collector.emit(isForegrounded)
    }
}
