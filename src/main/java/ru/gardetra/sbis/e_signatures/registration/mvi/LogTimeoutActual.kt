/*
 * A no-argument callable that, when invoked, logs the component's current state value next to the
 * simple class name of CryptoOperationState as the expected type.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState

/**
 * Логирует неожиданное состояние компонента.
 */
internal class LogTimeoutActual(private val component: CryptoOperationComponent) : () -> Unit {

    override fun invoke() = logState()

    private fun logState() {
        // simpleName gives the unqualified Java class name.
        val typedState = CryptoOperationState::class.java.simpleName
        component.log("Неожиданный CryptoOperationState: expected=$typedState, actual=${component.state.value}.")
    }
}
