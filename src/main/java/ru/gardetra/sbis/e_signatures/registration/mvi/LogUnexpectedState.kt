/*
 * Logs through the component a message that names Result as the expected state and shows the
 * component's current state.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState

/** Логирует несовпадение состояния операции с ожидаемым. */
internal fun logUnexpectedState(
    component: CryptoOperationComponent,
) {
    // The state value is read when this is called, so the message shows the state at that moment.
    val message =
        "Неожиданный CryptoOperationState: expected=${CryptoOperationState.Result::class.java.simpleName}, actual=${component.state.value}."
    log(component, message)
}
