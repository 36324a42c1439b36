package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that ignores all inputs.
 */
private object UnitCollector : FlowCollector<Unit> {
    /**
     * Discards every value, so collecting into it runs the flow only for its side effects.
     */
    override suspend fun emit(value: Unit) { /* ignore */ }
}
