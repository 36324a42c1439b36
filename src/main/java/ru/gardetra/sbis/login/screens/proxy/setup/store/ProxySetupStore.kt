/*
 * Declares the MVIKotlin store contract for a proxy setup screen: the intents it accepts from
 * field edits, QR scans and buttons, the one-shot labels it emits for navigation, dialogs and
 * connection results, and the state it exposes. State carries the editable fields and progress
 * flags and derives whether connecting is allowed.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize

internal interface ProxySetupStore : Store<ProxySetupStore.Intent, ProxySetupStore.State, ProxySetupStore.Label> {

    data object Init

    sealed interface Intent {
        data object BackClicked : Intent
        data object QrClicked : Intent
        data object ConnectClicked : Intent
        data object DisconnectConfirmed : Intent
        /**
         * The scanned data is nullable, so handlers must cope with a scan that yielded no
         * ProxyData.
         */
        data class QrScanned(val data: ProxyData?) : Intent
        data class AddressChanged(val value: String) : Intent
        data class PortChanged(val value: String) : Intent
        data class LoginChanged(val value: String) : Intent
        data class PasswordChanged(val value: String) : Intent
    }

    sealed interface Label {
        data object CloseScreen : Label
        data object OpenQrScanner : Label
        data object ShowDisconnectDialog : Label
        data object ShowUnrecognizedCodeDialog : Label
        data object ProxyConnected : Label
        data object ProxyDisconnected : Label
    }

    /**
     * Keeps the port as a String, like State, and adds a protocol defaulting to "https" that State
     * has no field for.
     */
    data class ProxyData(
        val address: String = "",
        val port: String = "",
        val login: String = "",
        val password: String = "",
        val protocol: String = "https"
    )

    @Parcelize
    data class State(
        val address: String = "",
        val port: String = "",
        val login: String = "",
        val password: String = "",
        val isInProgress: Boolean = false,
        val areFieldsEditable: Boolean = true
    ) : Parcelable {
        // Login and password must be either both filled or both empty
        val isConnectEnabled: Boolean
            get() = !isInProgress && address.isNotBlank() && port.isNotBlank() && login.isNotBlank() == password.isNotBlank()
    }
}
