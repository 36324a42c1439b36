/*
 * Waits for the crypto operation component to reach one of the expected states, then completes
 * registration with the given certificate, data and id. If the wait runs out first, it hands off
 * to notifyTimeout and skips registration.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.withTimeoutOrNull

import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.cryptography.generated.Certificate

suspend fun completeRegistrationAfterState(
    timeout: ULong,
    component: CryptoOperationComponent,
    logSource: RegistrationExecutor,
    expected: Set<KClass<*>>,
    logTimeout: () -> Unit,
    onTimeout: suspend () -> Unit,
    executor: RegistrationExecutor,
    certificate: Certificate,
    data: ByteArray,
    id: Int
) {
    // A zero timeout waits for the expected state without a limit.
    val state =
        if (timeout == 0uL)
            awaitExpectedState(component, expected)
        else
            withTimeoutOrNull(timeout.toLong().toDuration(DurationUnit.MILLISECONDS)) {
                awaitExpectedState(component, expected)
            }

    // Null can only come from withTimeoutOrNull expiring, because awaitExpectedState never returns
    // null.
    if (state == null) {
        notifyTimeout(logTimeout, onTimeout)
        return
    }

    logSource.log("CryptoOperationState: typed=${state}.")
    executor.completeRegistration(certificate, data, id)
}
