/*
 * Wraps an MVIKotlin store for the selection dialog and also acts as its SelectionHost. Host
 * callbacks become intents passed to the wrapped store through `accept`, and state and labels come
 * from that same store by delegation. Only statistics bypass the store and go straight to the
 * lazily resolved interactor.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.mvi

import ru.gardetra.sbis.crypto_common.models.Thumbprint
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.crypto_operation.features.selection2.base.PoasData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor
import ru.gardetra.sbis.cryptography.generated.SelectionActionType

/**
 * mvi-store диалогового окна.
 */
internal class SelectionStore(
    private val store: Store<SelectionIntent, SelectionState, SelectionLabel>,
    private val interactor: Lazy<SelectionInteractor>
) : Store<SelectionIntent, SelectionState, SelectionLabel> by store, SelectionHost {

    /**
     * Re-exposes the wrapped store's state flow, so collectors see the same states the reducer
     * produces.
     */
    override val states: Flow<SelectionState>
        get() = store.states

    override fun onRequestClosed(isConnected: Boolean) {
        accept(SelectionIntent.HandleRequestClose(isConnected))
    }

    override fun onRequestOpened(isConnected: Boolean) {
        accept(SelectionIntent.HandleRequestOpen(isConnected))
    }

    override fun refreshData() {
        accept(SelectionIntent.HandleRefreshRequest)
    }

    override fun updatePoas(thumbprint: Thumbprint, poas: PoasData) {
        // The new data is built from the state as it is at call time and is then sent as a full
        // replacement through HandleSelectionDataChange.
        val newData = state.data.withPoas(thumbprint, poas)
        accept(SelectionIntent.HandleSelectionDataChange(newData))
    }

    override suspend fun sendStatistic(action: SelectionActionType) {
        // The interactor is resolved on first use, and the call suspends in the caller's
        // coroutine.
        interactor.value.sendStatistic(action)
    }
}
