/*
 * Builds the publication store. It restores the state saved in a StateKeeper, or starts from the
 * form arguments when none is saved. It then registers the store so its state is saved again.
 */
package ru.gardetra.sbis.achievements.feature.publication.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.achievements.feature.publication.contract.PublicationArgs
import ru.gardetra.sbis.achievements.feature.publication.di.PublicationScope
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer

/**
 * Фабрика [PublicationStore].
 *
 * @param storeFactory фабрика сторов MVIKotlin.
 * @param args аргументы открытия формы публикации.
 */
@PublicationScope
internal class PublicationStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val args: PublicationArgs,
) {

    /** Создаёт стор; его состояние сохраняется и восстанавливается через [stateKeeper]. */
    fun create(stateKeeper: StateKeeper): PublicationStore {
        // The class's string form is the key for both consume and register, so the two must stay
        // equal.
        val stateKey = State::class.toString()
        val store = storeFactory.create(
            name = PublicationStore::class.simpleName,
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, State::class) ?: State(initialArgs = args),
            bootstrapper = null,
            executorFactory = { PublicationExecutor() },
            reducer = SimpleReducer(),
        )
        // Registered after creation so that saving reads the live store's state.
        stateKeeper.register(stateKey) { store.state }
        // Delegates every Store member to the built store so it can be returned as
        // PublicationStore.
        return object : PublicationStore, Store<Intent, State, Label> by store {}
    }
}
