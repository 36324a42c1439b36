/*
 * Builds the enter-POA store with MVIKotlin's StoreFactory. It seeds the store from an essenty
 * StateKeeper when a saved state exists, otherwise from a fresh state for the given thumbprint. It
 * then registers the store's state for later saving, and returns an EnterPoaStore that delegates
 * every Store member to the created store.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import kotlin.Lazy

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost

/**
 * Фабрика для создания [EnterPoaStore].
 */
internal class EnterPoaStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val interactor: Lazy<SelectionInteractor>,
    private val selectionHost: SelectionHost,
    private val networkUtils: NetworkUtils
) {

    /**
     * Создаёт хранилище экрана ввода доверенности.
     *
     * @param stateKeeper хранитель состояния;
     * @param thumbprint отпечаток сертификата.
     *
     * @return хранилище.
     */
    fun create(stateKeeper: StateKeeper, thumbprint: Thumbprint): EnterPoaStore {
        // The thumbprint is part of the name, so stores for different certificates get different
        // names.
        val name = "${EnterPoaStore::class.java.name}:$thumbprint"
        val state = EnterPoaState(thumbprint)
        // The interactor is passed on still wrapped in Lazy.
        val executorFactory = { EnterPoaExecutor(interactor, selectionHost, networkUtils) }
        val reducer = EnterPoaReducer()
        // A saved copy always has isLoading reset to false, so a restored store starts out not
        // loading.
        val saveStateSupplier = { state: EnterPoaState ->
            state.copy(isLoading = false)
        }

        // The same key is used for consume and register, and it does not depend on the thumbprint.
        val stateKey = EnterPoaState::class.toString()
        // Returns null when nothing was saved, and then the fresh state is used; a restored state
        // keeps its own saved thumbprint.
        val saved = stateKeeper.consume(stateKey, EnterPoaState::class)
        val store: Store<EnterPoaIntent, EnterPoaState, EnterPoaLabel> = storeFactory.create(
            name,
            autoInit = true,
            initialState = saved ?: state,
            executorFactory = executorFactory,
            reducer = reducer
        )
        // Runs after the store exists because the supplier reads store.state when saving happens.
        stateKeeper.register(stateKey) { saveStateSupplier(store.state) }

        return object : EnterPoaStore, Store<EnterPoaIntent, EnterPoaState, EnterPoaLabel> by store {}
    }
}
