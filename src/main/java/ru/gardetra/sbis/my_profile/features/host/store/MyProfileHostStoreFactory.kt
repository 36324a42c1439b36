/*
 * Builds the host store. On creation it restores the State saved by the StateKeeper, or falls back
 * to a default State, and registers a supplier of the live state under the same key so it can be
 * saved again. With autoInit set, the bootstrapper dispatches Action.OpenPersonCard as soon as the
 * store is created.
 */
package ru.gardetra.sbis.my_profile.features.host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * The injected personUUID is passed to each executor the store creates.
 */
@ExcludeFromCoverageGenerated
internal class MyProfileHostStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val personUUID: UUID
) {

    /**
     * Создадим [MyProfileHostStore] для контейнера-хоста профиля.
     *
     * Функция учитывает изначальное [State]
     */
    fun create(stateKeeper: StateKeeper): MyProfileHostStore = object :
        MyProfileHostStore,
        Store<Intent, MyProfileHostStore.State, Label> by storeFactory.create(
            name = STORE_NAME,
            bootstrapper = SimpleBootstrapper(Action.OpenPersonCard),
            executorFactory = { ProfileHostExecutor(personUUID) },
            reducer = ProfileHostReducer(),
            autoInit = true,
            initialState = stateKeeper.consume(
                MyProfileHostStore.State::class.toString(),
                MyProfileHostStore.State::class
            ) ?: MyProfileHostStore.State()
        ) {}.also { store ->
        stateKeeper.register(MyProfileHostStore.State::class.toString()) { store.state }
    }
}
