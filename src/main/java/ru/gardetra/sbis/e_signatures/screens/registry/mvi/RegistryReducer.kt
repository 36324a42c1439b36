/*
 * Builds each new RegistryState by copying the current one, with the top-level reduce dispatching
 * every message type to its own private overload. Connection messages keep a running count of
 * active requests that decides which status is shown. Certificate and authority messages both feed
 * isSyncedAtLeastOnce, which turns true only once all three lists report synced and then never
 * turns back.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus

/** @SelfDocumented */
class RegistryReducer : Reducer<RegistryState, RegistryMessage> {

    override fun RegistryState.reduce(msg: RegistryMessage): RegistryState = when (msg) {
        is RegistryMessage.ConnectionStatusChanged -> reduce(msg)
        is RegistryMessage.AutoselectionStateChanged -> reduce(msg)
        is RegistryMessage.IssueRequestPossibilityChanged -> reduce(msg)
        is RegistryMessage.CertificateEntitiesChanged -> reduce(msg)
        is RegistryMessage.OutdatedCertificatesDisplayStateChanged -> reduce(msg)
        is RegistryMessage.AuthoritiesChanged -> reduce(msg)
        is RegistryMessage.ReasonChanged -> reduce(msg)
    }

    private fun RegistryState.reduce(message: RegistryMessage.ConnectionStatusChanged): RegistryState {
        // A started request adds one and a finished one subtracts one, floored at zero, so an
        // extra finish at count 0 leaves 0 rather than going negative.
        val newConnectionsCount =
            if (message.hasActiveRequest) connectionsCount + 1 else (connectionsCount - 1).coerceAtLeast(0)
        return copy(
            connectionsCount = newConnectionsCount,
            // While unsynced requests are still running, show data loading unless there is no connection
            connectionStatus = when {
                // isSynced is read from the previous state: if it was unsynced and the count goes
                // 2 to 1, NotConnected stays shown, otherwise ObtainingData is shown, and at 0 the
                // message's own status applies.
                isSynced || newConnectionsCount == 0 -> message.status
                connectionStatus == ConnectionStatus.NotConnected -> connectionStatus
                else -> ConnectionStatus.ObtainingData
            }
        )
    }

    private fun RegistryState.reduce(message: RegistryMessage.AutoselectionStateChanged): RegistryState =
        copy(isAutoselectionEnabled = message.isEnabled)

    /**
     * Only types mapped to true are kept, so {A=true, B=false} gives the set {A}.
     */
    private fun RegistryState.reduce(message: RegistryMessage.IssueRequestPossibilityChanged): RegistryState =
        copy(issueTypes = message.result.filterValues { it }.keys)

    private fun RegistryState.reduce(message: RegistryMessage.CertificateEntitiesChanged): RegistryState {
        val valid = message.valid
        val outdated = message.outdated
        // Both new lists and the stored authorities must be synced; a null authoritiesState keeps
        // the flag false until AuthoritiesChanged arrives.
        return copy(
            isSyncedAtLeastOnce = isSyncedAtLeastOnce || (
                    message.valid.isSynced &&
                            message.outdated.isSynced &&
                            valid.isSynced &&
                            outdated.isSynced &&
                            authoritiesState?.isSynced == true
                    ),
            validCertificateEntitiesState = valid,
            outdatedCertificateEntitiesState = outdated
        )
    }

    /**
     * The message carries no value, so each one flips the flag and two in a row restore it.
     */
    private fun RegistryState.reduce(message: RegistryMessage.OutdatedCertificatesDisplayStateChanged): RegistryState =
        copy(areOutdatedCertificatesCollapsed = !areOutdatedCertificatesCollapsed)

    /**
     * Mirrors the certificate case: if either stored list is still null the flag stays as it was.
     */
    private fun RegistryState.reduce(message: RegistryMessage.AuthoritiesChanged): RegistryState =
        copy(
            isSyncedAtLeastOnce = isSyncedAtLeastOnce || (
                    message.state.isSynced &&
                            validCertificateEntitiesState?.isSynced == true &&
                            outdatedCertificateEntitiesState?.isSynced == true
                    ),
            authoritiesState = message.state
        )

    private fun RegistryState.reduce(message: RegistryMessage.ReasonChanged): RegistryState =
        copy(reason = message.reason)
}
