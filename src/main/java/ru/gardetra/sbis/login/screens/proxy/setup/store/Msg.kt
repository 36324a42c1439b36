/*
 * Messages from the executor that change proxy setup state, one kind for each field or flag.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.store

/**
 *  МВИ-сообщения.
 */
internal sealed interface Msg {
    data class AddressUpdated(val value: String) : Msg
    data class PortUpdated(val value: String) : Msg
    data class LoginUpdated(val value: String) : Msg
    data class PasswordUpdated(val value: String) : Msg
    data class InProgressUpdated(val isInProgress: Boolean) : Msg
    /**
     * Sent after a load or a QR scan, with the editability decided there.
     */
    data class UpdateProxySettings(
        val data: ProxySetupStore.ProxyData,
        val areFieldsEditable: Boolean
    ) : Msg
}
