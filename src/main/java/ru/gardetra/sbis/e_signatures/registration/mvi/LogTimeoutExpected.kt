/*
 * A no-argument callable that logs the component's current state value alongside the fixed set of
 * expected state classes; the state is read when invoked, not when constructed.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import kotlin.reflect.KClass

import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState

/**
 * Логирует неожиданное состояние компонента.
 */
internal class LogTimeoutExpected(
        private val expected: Set<KClass<out CryptoOperationState>>,
        private val component: CryptoOperationComponent
) : () -> Unit {

    override fun invoke() = logExpectedState()

    private fun logExpectedState() = component.log(
        "Неожиданный CryptoOperationState: expected=$expected, actual=${component.state.value}."
    )
}
