/*
 * Builds the petitions list store with the executor and reducer from this package and ties its
 * state to a state keeper: saved state is consumed before the store exists, and the same key is
 * registered afterwards.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.crypto_common.mvi_utils.StateSupplier

/**
 * Фабрика [PetitionsListStore].
 *
 * @property storeFactory Фабрика создания стора.
 */
internal class PetitionsListStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory
) {

    /**
     * Создать [PetitionsListStore].
     *
     * @param stateKeeper Сохранение состояния.
     */
    fun create(stateKeeper: StateKeeper): PetitionsListStore {
        // Invoked with the store's current state each time the state keeper saves.
        val stateSupplier = StateSupplier<PetitionsListState>()
        // Ключ, под которым состояние сохраняется в stateKeeper и восстанавливается из него.
        val stateKey = PetitionsListState::class.toString()
        // The anonymous object delegates all Store members to the created store; with nothing
        // saved, a new state instance is used.
        return object :
            PetitionsListStore,
            Store<PetitionsListIntent, PetitionsListState, PetitionsListLabel> by storeFactory.create(
                name = PetitionsListStore::class.java.name,
                autoInit = true,
                initialState = stateKeeper.consume(stateKey, PetitionsListState::class) ?: PetitionsListState(),
                executorFactory = { PetitionsListExecutor() },
                reducer = PetitionsListReducer()
            ).also({ store ->
                stateKeeper.register(stateKey) { stateSupplier(store.state) }
            }) {}
    }
}
