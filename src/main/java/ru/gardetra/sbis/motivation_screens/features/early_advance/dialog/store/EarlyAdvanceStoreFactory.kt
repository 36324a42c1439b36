/*
 * Creates the early advance dialog store. Its state is restored from the state keeper, or it
 * starts from a default State. The current state is then registered under the same key so it can
 * be saved later.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.data.EarlyAdvanceRepository

/**
 * Фабрика для создания [EarlyAdvanceStore] на основе паттерна MVI.
 * При запуске стор загружает данные аванса.
 */
class EarlyAdvanceStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val repository: EarlyAdvanceRepository
) {

    /**
     * Создать стор; состояние сохраняется в [stateKeeper].
     */
    fun create(stateKeeper: StateKeeper): EarlyAdvanceStore {
        // The key comes from the State class, so consume and register in every store built here
        // use the same key.
        val stateKey = EarlyAdvanceStore.State::class.toString()
        // With no saved state, the dialog starts from the State() defaults: zero amounts, an empty
        // card number and no amount entered. The bootstrapper runs LoadAdvanceDataAction in either
        // case.
        val store = storeFactory.create(
            name = EarlyAdvanceStore::class.java.name,
            initialState = stateKeeper.consume(stateKey, EarlyAdvanceStore.State::class)
                ?: EarlyAdvanceStore.State(),
            bootstrapper = SimpleBootstrapper(LoadAdvanceDataAction),
            executorFactory = { EarlyAdvanceExecutor(repository) },
            reducer = SimpleReducer<EarlyAdvanceStore.State, Message>(),
            autoInit = true
        )
        // Registration comes after creation because the supplier must refer to the built store. It
        // reads store.state only when saving happens.
        stateKeeper.register(stateKey) { store.state }
        // The generic store is wrapped by delegation, so callers get the EarlyAdvanceStore type
        // while all Store calls go to the created store.
        return object : EarlyAdvanceStore, Store<Intent, EarlyAdvanceStore.State, Label> by store {}
    }
}
