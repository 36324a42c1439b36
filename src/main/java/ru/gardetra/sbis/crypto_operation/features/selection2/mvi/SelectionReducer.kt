/*
 * Turns each selection message into a new state by copying the current one. The public reduce
 * dispatches by message type to private overloads. The overloads that touch the data share
 * resolveScreen, which picks a screen from the data and the sync flag but keeps an open power of
 * attorney screen while its certificate remains. A request counter that never drops below zero
 * drives the connection status.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.mvi

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionDataIssueReason
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen.SelectionScreen

internal class SelectionReducer : Reducer<SelectionState, SelectionMessage> {
    override fun SelectionState.reduce(msg: SelectionMessage): SelectionState {
        // With no else branch this when must cover every message type, so a new message needs its
        // own branch and overload here.
        return when (msg) {
            is SelectionMessage.RequestChanged -> reduce(msg)
            is SelectionMessage.SelectionDataLoading -> reduce(msg)
            is SelectionMessage.SelectionDataLoadingCancelled -> reduce(msg)
            is SelectionMessage.SelectionDataLoaded -> reduce(msg)
            is SelectionMessage.SelectionDataChanged -> reduce(msg)
            is SelectionMessage.SelectionDataIssueOccurred -> reduce(msg)
            is SelectionMessage.ScreenChanged -> reduce(msg)
            is SelectionMessage.CardReturnPolicyChanged -> reduce(msg)
            is SelectionMessage.Reset -> reduce(msg)
        }
    }

    private fun SelectionState.reduce(message: SelectionMessage.RequestChanged): SelectionState {
        // Closing at zero stays at 0 instead of wrapping the unsigned value, and opening at 2
        // gives 3.
        val count = when (message) {
            is SelectionMessage.RequestChanged.Opened -> requestsCount + 1u
            is SelectionMessage.RequestChanged.Closed -> if (requestsCount > 0u) requestsCount - 1u else 0u
        }
        return copy(
            connectionStatus = when {
                // A lost connection wins over any count. Otherwise a count of 1 or more shows
                // ObtainingData and 0 shows Connected.
                !message.isConnected -> ConnectionStatus.NotConnected
                count > 0u -> ConnectionStatus.ObtainingData
                else -> ConnectionStatus.Connected
            },
            requestsCount = count,
        )
    }

    /**
     * The new flag is passed explicitly because resolveScreen reads only the screen from the old
     * receiver. While unsynced, an empty data set resolves to the certificate list, never to a
     * stub.
     */
    private fun SelectionState.reduce(message: SelectionMessage.SelectionDataLoading) =
        copy(
            isSynced = false,
            screen = resolveScreen(data, isSynced = false),
        )

    private fun SelectionState.reduce(message: SelectionMessage.SelectionDataLoadingCancelled) =
        copy(
            isSynced = true,
            screen = resolveScreen(data, isSynced = true),
        )

    private fun SelectionState.reduce(message: SelectionMessage.SelectionDataLoaded) =
        copy(
            data = message.data,
            isSynced = true,
            screen = resolveScreen(message.data, isSynced = true),
        )

    private fun SelectionState.reduce(message: SelectionMessage.SelectionDataChanged) =
        copy(
            data = message.data,
            screen = resolveScreen(message.data, isSynced),
        )

    private fun SelectionState.reduce(message: SelectionMessage.SelectionDataIssueOccurred) =
        reduce(SelectionMessage.RequestChanged.Closed(message.isConnected)).run {
            copy(
                isSynced = true,
                screen = if (data.isEmpty()) {
                    SelectionScreen.Stub(reason = message.reason)
                } else {
                    resolveScreen(data, isSynced = true)
                },
            )
        }

    /**
     * No check against the data happens here. Because copy runs the constructor, the init
     * validation of SelectionState still applies to the new screen.
     */
    private fun SelectionState.reduce(message: SelectionMessage.ScreenChanged) =
        copy(screen = message.screen)

    private fun SelectionState.reduce(message: SelectionMessage.CardReturnPolicyChanged) =
        copy(cardReturnPolicy = message.policy)

    private fun SelectionState.reduce(message: SelectionMessage.Reset) =
        SelectionState(
            data = SelectionData(),
            isRequired = isRequired,
            isSynced = true,
            screen = SelectionScreen.Stub(reason = SelectionDataIssueReason.Empty),
        )

    private fun SelectionState.resolveScreen(data: SelectionData, isSynced: Boolean): SelectionScreen {
        val resolved = when {
            // Suitable certificates win over petitions. A synced set holding only unsuitable
            // certificates still shows the certificate list, because the stub needs all three
            // lists empty.
            data.suitableCertificates.isNotEmpty() -> SelectionScreen.List.Certificates
            data.petitions.isNotEmpty() -> SelectionScreen.List.Petitions
            data.notSuitableCertificates.isEmpty() && isSynced -> SelectionScreen.Stub(reason = SelectionDataIssueReason.Empty)
            else -> SelectionScreen.List.Certificates
        }
        // A power of attorney screen stays open while its certificate is still present in the data.
        return when (screen) {
            is SelectionScreen.List.Poas -> screen.takeIf {
                data.findCertificateData(screen.thumbprint) != null
            }

            is SelectionScreen.Enter.Poa -> screen.takeIf {
                data.findCertificateData(screen.thumbprint) != null
            }

            else -> null
        } ?: resolved
    }
}
