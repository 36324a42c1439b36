/*
 * Turns proxy setup intents into state messages and one-off labels. On start it loads the saved
 * proxy. Field edits become plain update messages, while connect, disconnect and QR results call
 * the repository or publish labels. Repository failures are only logged, so state changes only
 * through the progress flag.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.screens.proxy.setup.data.ProxySetupRepository
import timber.log.Timber

internal class Executor @Inject constructor(
    private val repository: ProxySetupRepository
) : CoroutineExecutor<ProxySetupStore.Intent, ProxySetupStore.Init, ProxySetupStore.State, Msg, ProxySetupStore.Label>() {

    /**
     * Runs on the Init action; a null proxy from the repository dispatches nothing and keeps the
     * initial state.
     */
    override fun executeAction(action: ProxySetupStore.Init, getState: () -> ProxySetupStore.State) {
        scope.launch {
            try {
                repository.getProxy()?.let {
                    val areFieldsEditable = it.address.isBlank() || it.port.isBlank()
                    dispatch(Msg.UpdateProxySettings(it, areFieldsEditable))
                }
            } catch (e: Throwable) {
                // Rethrows if the scope was cancelled, so cancellation ends the coroutine instead
                // of being logged as an error.
                coroutineContext.ensureActive()
                Timber.e(e)
            }
        }
    }

    override fun executeIntent(intent: ProxySetupStore.Intent, getState: () -> ProxySetupStore.State) {
        when (intent) {
            is ProxySetupStore.Intent.AddressChanged -> dispatch(Msg.AddressUpdated(intent.value))
            is ProxySetupStore.Intent.PortChanged -> dispatch(Msg.PortUpdated(intent.value))
            is ProxySetupStore.Intent.LoginChanged -> dispatch(Msg.LoginUpdated(intent.value))
            is ProxySetupStore.Intent.PasswordChanged -> dispatch(Msg.PasswordUpdated(intent.value))

            ProxySetupStore.Intent.ConnectClicked -> onConnectClicked(getState())
            ProxySetupStore.Intent.DisconnectConfirmed -> onDisconnectConfirmed()
            ProxySetupStore.Intent.QrClicked -> publish(ProxySetupStore.Label.OpenQrScanner)
            is ProxySetupStore.Intent.QrScanned -> onQrScanned(intent.data)
            ProxySetupStore.Intent.BackClicked -> publish(ProxySetupStore.Label.CloseScreen)
        }
    }

    private fun onConnectClicked(state: ProxySetupStore.State) {
        // Locked fields mean a proxy is already set, so Connect asks to disconnect rather than
        // saving.
        if (!state.areFieldsEditable) {
            publish(ProxySetupStore.Label.ShowDisconnectDialog)
            return
        }
        if (!state.isConnectEnabled)
            return

        scope.launch {
            try {
                // The finally block clears this flag whether setProxy succeeds, throws or is
                // cancelled.
                dispatch(Msg.InProgressUpdated(true))
                repository.setProxy(
                    ProxySetupStore.ProxyData(
                        address = state.address,
                        port = state.port,
                        login = state.login,
                        password = state.password,
                    )
                )
                // Published only after setProxy returns; a failure is logged and no label is sent.
                publish(ProxySetupStore.Label.ProxyConnected)
            } catch (e: Throwable) {
                coroutineContext.ensureActive()
                Timber.e(e)
            } finally {
                dispatch(Msg.InProgressUpdated(false))
            }
        }
    }

    /**
     * Dispatches no message, so the state keeps its current values after the reset.
     */
    private fun onDisconnectConfirmed() {
        scope.launch {
            try {
                repository.resetProxy()
                publish(ProxySetupStore.Label.ProxyDisconnected)
            } catch (e: Throwable) {
                coroutineContext.ensureActive()
                Timber.e(e)
            }
        }
    }

    private fun onQrScanned(data: ProxySetupStore.ProxyData?) {
        if (data != null) {
            // Scanned data is always passed as editable, unlike a complete proxy loaded at start.
            dispatch(Msg.UpdateProxySettings(data, true))
        } else {
            publish(ProxySetupStore.Label.ShowUnrecognizedCodeDialog)
        }
    }
}
