/*
 * Waits for the component's state flow to emit a state whose exact class is in expected, then logs
 * it and hands it to block. With a zero timeout it waits without limit; otherwise a timeout yields
 * null, and handleTimeout runs inside main instead of block.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState

suspend fun awaitTypedState(
    timeout: Long,
    component: CryptoOperationComponent,
    executor: RegistrationExecutor,
    block: suspend (CryptoOperationState) -> Unit,
    expected: Set<KClass<out CryptoOperationState>>,
    logTimeout: () -> Unit,
    onTimeout: suspend () -> Unit
) {
    // timeout is compared as unsigned: any non-zero value enables the time limit
    val state = if (timeout.toULong() > 0UL) {
        // A negative timeout also lands here; withTimeoutOrNull returns null at once for a
        // non-positive duration.
        withTimeoutOrNull(timeout.toDuration(DurationUnit.MILLISECONDS)) { firstExpectedState(component, expected) }
    } else {
        component.state.first { expectedStateFilter(expected, it) }
    }
    if (state == null) {
        main { handleTimeout(logTimeout, onTimeout) }
        return
    }
    executor.log("CryptoOperationState: typed=$state.")
    block(state)
}
