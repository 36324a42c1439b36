/*
 * Forwards each InstructionDocument emitted by a flow to the store as an internal
 * InstructionLoaded intent, built through InstructionLoadedIntent.
 */
package ru.gardetra.sbis.instruction_card.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.instruction_card.data.InstructionDocument

internal class InstructionDocumentCollector(private val storeCallbacks: StoreCallbacks) : FlowCollector<InstructionDocument> {
    override suspend fun emit(value: InstructionDocument) {
        storeCallbacks.intent(InstructionLoadedIntent(value))
    }
}
