/*
 * Reacts to crypto operation state. While it collects the component's state flow, each state that
 * is a CryptoOperationState.Result makes the executor refresh, and every other state is ignored.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.crypto_common.data_utils.flow.collectUnique
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState

/**
 * Подписывается на изменение состояния CryptoOperation и, когда операция
 * вернула результат, выполняет обновление.
 */
private class RegistryExecutorCryptoOperationListener(
    private val component: CryptoOperationComponent,
    private val executor: RegistryExecutor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = component.state.collectUnique { state ->
        if (state is CryptoOperationState.Result) {
            // Only a finished operation with a result refreshes the executor; progress or other
            // states change nothing here.
            executor.refresh()
        }
    }
}
