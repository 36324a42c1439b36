/*
 * Builds the phone-entry registration store by wrapping the injected StoreFactory in
 * AndroidStoreFactory, starting it from state restored through a StateKeeper and registering that
 * state back for saving. The injected executor and a new ReducerImpl supply the store's logic.
 */
package ru.gardetra.sbis.login.screens.invite.reg.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.login.screens.invite.reg.store.RegInviteStore.State
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика для создания [RegInviteStore].
 */
internal class RegInviteStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor
) {

    /**
     * Создать стор регистрации.
     * Состояние восстанавливается из [stateKeeper] и регистрируется в нем для сохранения.
     */
    fun create(
        stateKeeper: StateKeeper
    ): RegInviteStore {
        val androidStoreFactory = AndroidStoreFactory(storeFactory)
        val defaultState = State()
        // The same key is used for consume and register, so saved state is found again when the
        // store is recreated.
        val stateKey = State::class.toString()
        // consume yields null when nothing was saved, so the store starts from defaultState.
        val store = androidStoreFactory.create(
            name = NAME,
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, State::class) ?: defaultState,
            bootstrapper = SimpleBootstrapper(Unit),
            executorFactory = { executor },
            reducer = ReducerImpl()
        )
        // The lambda reads store.state only when the keeper saves, so the latest state is kept.
        stateKeeper.register(stateKey) {
            store.state
        }
        // Every Store member is delegated to store, so the result satisfies RegInviteStore without
        // adding behaviour.
        return object : RegInviteStore,
            Store<RegInviteStore.Intent, RegInviteStore.State, RegInviteStore.Label> by store {}
    }

    private companion object {
        const val NAME = "REG_INVITE_STORE_NAME"
    }
}
