/*
 * Collects the crypto operation component's state through collectUnique and refreshes the card
 * each time a Result state arrives; run suspends for as long as that collection lasts.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.crypto_common.data_utils.flow.collectUnique
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState

private class CryptoOperationEventsCollector(
    private val component: CryptoOperationComponent,
    private val executor: CardExecutor
) {
    suspend fun run() {
        component.state.collectUnique { state ->
            if (state is CryptoOperationState.Result) {
                executor.refresh()
            }
        }
    }
}
