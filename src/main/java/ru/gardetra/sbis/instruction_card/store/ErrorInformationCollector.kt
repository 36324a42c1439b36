/*
 * Receives ErrorInformation values from a flow and forwards each one to the store as a
 * LoadingError intent built by LoadingErrorIntent.
 */
package ru.gardetra.sbis.instruction_card.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.instructions.generated.ErrorInformation

internal class ErrorInformationCollector(private val storeCallbacks: StoreCallbacks) : FlowCollector<ErrorInformation> {
    override suspend fun emit(value: ErrorInformation) {
        storeCallbacks.intent(LoadingErrorIntent(value))
    }
}
