/*
 * Suspends until the component's state flow emits a CryptoOperationState.Result, logs it and hands
 * its result payload to the executor.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import kotlinx.coroutines.flow.first
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState

/** Ожидает финальный результат криптооперации. */
internal suspend fun collectCryptoResult(
    component: CryptoOperationComponent,
    logExecutor: RegistrationExecutor,
    executor: RegistrationExecutor,
) {
    // first() stops collecting after the first Result gets through the filter, so later states are
    // ignored.
    val state = ResultFilteredFlow(component.state).first()
    log(logExecutor, "CryptoOperationState: typed=$state.")

    // The cast holds because ResultOnlyCollector forwards only Result instances.
    executor.onCryptoOperationResult((state as CryptoOperationState.Result).result)
}
