/*
 * Creates the time-quantum host store. The initial state is a saved State if the state keeper
 * holds one, otherwise the constructor's title and back-button flag with a large title. The
 * bootstrapper sends OpenRootContent, TimeQuantumHostExecutor handles it, and SimpleReducer
 * applies messages. The created store's state is registered for saving, and the store is then
 * wrapped by delegation as TimeQuantumStore.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseAction
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer

/**
 * Фабрика [TimeQuantumStore].
 *
 * @param storeFactory   фабрика сторов.
 * @param initialTitle   заголовок экрана до первого обновления.
 * @param showBackButton показывать ли кнопку "Назад" до первого обновления.
 */
class TimeQuantumHostStoreFactory(
    private val storeFactory: StoreFactory,
    private val initialTitle: PlatformSbisString,
    private val showBackButton: Boolean
) {

    /**
     * Создать стор, восстановив сохранённое состояние; при старте открывается корневой контент.
     */
    fun create(stateKeeper: StateKeeper): TimeQuantumStore {
        // consume and register share this key, the string form of State's class reference; if they
        // used different keys, the saved state would never be restored.
        val stateKey = State::class.toString()
        // The registered supplier reads store.state when saving happens, so the latest header is
        // kept, not the initial one; registration is done on the inner store before wrapping.
        return storeFactory.create<Intent, BaseAction<ActionArgs>, BaseMessage<State, State>, State, Label>(
            name = "TimeQuantumStore",
            initialState = stateKeeper.consume(stateKey, State::class)
                ?: State(title = initialTitle, useLargeTitle = true, showBackButton = showBackButton),
            bootstrapper = SimpleBootstrapper(Action.OpenRootContent),
            executorFactory = { TimeQuantumHostExecutor() },
            reducer = SimpleReducer(),
        ).also { store ->
            stateKeeper.register(stateKey) { store.state }
        }.let { base ->
            object : TimeQuantumStore, Store<Intent, State, Label> by base {}
        }
    }
}
