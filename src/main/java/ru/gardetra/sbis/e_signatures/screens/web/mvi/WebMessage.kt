/*
 * Sealed set of state-change messages: a connection status with an active-request flag, and a
 * leave-lock flag.
 */
package ru.gardetra.sbis.e_signatures.screens.web.mvi

import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus

internal sealed interface WebMessage {

    data class ConnectionStatusChanged(
        val status: ConnectionStatus,
        val hasActiveRequest: Boolean
    ) : WebMessage

    data class LeaveLockStatusChanged(val isLocked: Boolean) : WebMessage
}
