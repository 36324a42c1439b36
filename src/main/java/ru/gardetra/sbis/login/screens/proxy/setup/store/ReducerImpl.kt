/*
 * Turns each store message into a new proxy setup state by returning a modified copy. Most
 * messages change one field. UpdateProxySettings replaces address, port, login and password from
 * msg.data at once and also sets whether the fields are editable.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.login.screens.proxy.setup.store.ProxySetupStore.State

/** Реэалайзация радьюсера для стора настройки Proxy-сервера. */
internal class ReducerImpl : Reducer<State, Msg> {

    /**
     * This when has no else, so a new Msg subtype fails to compile until it gets a branch here.
     */
    override fun State.reduce(msg: Msg): State = when (msg) {
        is Msg.AddressUpdated -> copy(address = msg.value)
        is Msg.PortUpdated -> copy(port = msg.value)
        is Msg.LoginUpdated -> copy(login = msg.value)
        is Msg.PasswordUpdated -> copy(password = msg.value)
        is Msg.InProgressUpdated -> copy(isInProgress = msg.isInProgress)
        is Msg.UpdateProxySettings -> copy(
            address = msg.data.address,
            port = msg.data.port,
            login = msg.data.login,
            password = msg.data.password,
            areFieldsEditable = msg.areFieldsEditable
        )
    }
}
