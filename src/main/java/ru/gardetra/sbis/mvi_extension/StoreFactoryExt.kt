/*
 * Wraps StoreFactory.create so that a store's state is kept through an Essenty StateKeeper. A
 * state saved earlier under name, looked up by the runtime class of initialState, seeds the new
 * store in place of initialState. A supplier of the live state is then registered under the same
 * name for the next save.
 */
package ru.gardetra.sbis.mvi_extension

import android.os.Parcelable
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

/**
 * Создать стор, состояние которого сохраняется в [stateKeeper] под ключом [name]:
 * сохранённое состояние заменяет [initialState] при восстановлении экрана.
 */
fun <Intent : Any, Action : Any, Message : Any, State : Parcelable, Label : Any> StoreFactory.create(
    stateKeeper: StateKeeper,
    name: String,
    autoInit: Boolean = true,
    initialState: State,
    bootstrapper: Bootstrapper<Action>? = null,
    executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
    reducer: Reducer<State, Message>
): Store<Intent, State, Label> {
    // consume returns null when nothing was saved under name, so initialState is used on first
    // launch.
    val store = create(
        name,
        autoInit,
        stateKeeper.consume(name, initialState::class) ?: initialState,
        bootstrapper,
        executorFactory,
        reducer
    )
    // The supplier is called only at save time, so it reads whatever state the store holds then,
    // not the state it was created with.
    stateKeeper.register(name) { store.state }
    return store
}
