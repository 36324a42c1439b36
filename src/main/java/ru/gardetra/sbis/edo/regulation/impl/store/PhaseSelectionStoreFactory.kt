/*
 * Builds the MVIKotlin store for phase selection. An anonymous object implements
 * PhaseSelectionStore by delegating every Store call to a store made by the injected StoreFactory.
 * Intents go to a PhaseSelectionExecutor built from the config; its messages are applied to State
 * by the reducer. By default the factory wraps DefaultStoreFactory in AndroidStoreFactory with
 * LabelBufferStrategy.Buffer().
 */
package ru.gardetra.sbis.edo.regulation.impl.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import ru.gardetra.sbis.edo.regulation.decl.PhaseSelectionConfig
import ru.gardetra.sbis.edo.regulation.impl.store.PhaseSelectionExecutor.Message
import ru.gardetra.sbis.edo.regulation.impl.store.PhaseSelectionStore.Intent
import ru.gardetra.sbis.edo.regulation.impl.store.PhaseSelectionStore.Label
import ru.gardetra.sbis.edo.regulation.impl.store.PhaseSelectionStore.State
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy

/**
 * Фабрика для создания стора [PhaseSelectionStore].
 */
internal class PhaseSelectionStoreFactory(
    private val config: PhaseSelectionConfig,
    private val storeFactory: StoreFactory = AndroidStoreFactory(DefaultStoreFactory(), LabelBufferStrategy.Buffer())
) {

    /**
     * Each call creates a separate store that starts from State() defaults. UpdateSelected
     * replaces selectedPhases with the message's whole map rather than merging into it, and
     * ResetSelectedItems sets it to an empty map.
     */
    fun create(): PhaseSelectionStore =
        object : PhaseSelectionStore, Store<Intent, State, Label> by storeFactory.create(
            name = "PhaseSelectionStore",
            initialState = State(),
            executorFactory = { PhaseSelectionExecutor(config) },
            reducer = { message ->
                when (message) {
                    is Message.UpdateSelected -> copy(selectedPhases = message.selected)
                    is Message.ResetSelectedItems -> copy(selectedPhases = emptyMap())
                }
            },
        ) {}

}
