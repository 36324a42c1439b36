/*
 * Builds the component's store by wrapping one made by the injected StoreFactory. Its state is
 * first restored from the StateKeeper and then registered back with it for saving. The reducer
 * returns the state unchanged, so the state comes only from the initial value or from restoring
 * it. Intents go to a StubExecutor created through the executor factory.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.crypto_common.mvi_utils.StateSupplier

internal class StubStoreFactory @Inject constructor(private val storeFactory: StoreFactory) {

    /**
     * Создаёт имплементацию [StubStore] со всей необходимой начинкой для работы.
     */
    fun create(stateKeeper: StateKeeper): StubStore {
        return StubStoreImpl(
            stateKeeper = stateKeeper,
            name = StubStore::class.java.name,
            initialState = StubState(),
            executorFactory = ::StubExecutor,
            reducer = StubReducer(),
            stateSupplier = StateSupplier()
        )
    }

    private inner class StubStoreImpl(
        stateKeeper: StateKeeper,
        name: String?,
        initialState: StubState,
        executorFactory: () -> StubExecutor,
        reducer: StubReducer,
        stateSupplier: StateSupplier<StubState>
    ) : StubStore, Store<StubIntent, StubState, StubLabel> by (run {
        /**
         * Both consume and register use the same key, StubState's class string, so the value saved
         * by the supplier below is what is read here when the store is recreated; if nothing was
         * saved, consume gives null and the fresh initialState is used.
         */
        stateKeeper.consume(StubState::class.toString(), StubState::class)
            ?: initialState
    }.let { state ->
        storeFactory.create<StubIntent, Nothing, Unit, StubState, StubLabel>(
            name = name,
            autoInit = true,
            initialState = state,
            executorFactory = executorFactory,
            reducer = reducer
        )
    }.also { store ->
        stateKeeper.register(StubState::class.toString()) {
            // The supplier runs when the StateKeeper saves, so it takes store.state at that moment
            // rather than the state the store started with.
            stateSupplier(store.state)
        }
    })

    /**
     * Редьюсер для [StubStore].
     */
    class StubReducer : Reducer<StubState, Unit> {
        /**
         * Возвращает состояние без изменений.
         */
        override fun StubState.reduce(msg: Unit) = this
    }
}
