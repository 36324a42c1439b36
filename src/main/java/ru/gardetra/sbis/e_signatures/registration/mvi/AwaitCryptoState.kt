/*
 * Waits until the crypto operation component reports a state matching the expected set, logs that
 * state through the log executor and then starts registration through the executor. If the bounded
 * wait gives null, it runs the timeout callbacks instead.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationUseCase

/** Ожидает прохождения всех условий для начала регистрации. */
internal suspend fun awaitCryptoState(
    timeout: Long,
    component: CryptoOperationComponent,
    logExecutor: RegistrationExecutor,
    expected: Set<Class<*>>,
    logTimeout: () -> Unit,
    onTimeout: suspend () -> Unit,
    executor: RegistrationExecutor,
    useCase: RegistrationUseCase,
) {
    // Таймаут сравнивается как беззнаковое число: ожидание без ограничения только при нулевом значении.
    val state = when {
        // With timeout = 5000 the wait is capped at 5 s and gives null once that passes. With 0
        // the else branch suspends on the state flow until a matching state arrives.
        timeout.toULong() > 0u -> withTimeoutOrNull(timeout.milliseconds, timeoutWaitBlock(component, expected))
        else -> component.state.first(expectedResultPredicate(expected))
    } ?: return main { runTimeoutHandler(logTimeout, onTimeout) }
    log(logExecutor, "CryptoOperationState: typed=$state.")

    // This is reached only when a state was obtained, because after a timeout the function has
    // already returned.
    executor.runRegistration(useCase)
}
