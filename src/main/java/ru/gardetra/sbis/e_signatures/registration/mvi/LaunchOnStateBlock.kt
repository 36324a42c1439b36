/*
 * Suspends until the component's state flow yields a CryptoOperationState, logs it through the
 * executor, then passes it to the caller's block, which is inlined at the call site.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState

/**
 * Ожидает первое типизированное состояние компонента, логирует его и выполняет для него переданный код.
 */
internal suspend inline fun launchOnStateBlock(
        component: CryptoOperationComponent,
        executor: RegistrationExecutor,
        crossinline block: suspend (typedState: CryptoOperationState) -> Unit
) {
    // first() stops collecting after the first match, so later states never reach the block;
    // values of other types are skipped, and if the flow ends with no match first() throws
    // NoSuchElementException.
    val state = component.state.filterIsInstance<CryptoOperationState>().first()
    executor.log("CryptoOperationState: typed=$state.")
    block(state)
}
