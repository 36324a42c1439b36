/*
 * Builds the MVI store for the contact unconfirm screen. It restores the last State saved in the
 * StateKeeper, or starts from a default State, sends Initialize once through the bootstrapper, and
 * registers the live state so it can be saved again. Callers only see the store through the
 * UnconfirmContactStore interface, because every Store member is delegated to realStore.
 */
package ru.gardetra.sbis.login.unconfirm.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика для создания Store экрана отвязки контакта.
 */
internal class UnconfirmContactStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor
) {

    /**
     * Создать Store.
     */
    fun create(stateKeeper: StateKeeper): UnconfirmContactStore {
        val realStore = AndroidStoreFactory(storeFactory).create(
            STORE_NAME,
            true,
            stateKeeper.consume(
                "${UnconfirmContactStore.State::class}",
                UnconfirmContactStore.State::class
            ) ?: UnconfirmContactStore.State(),
            SimpleBootstrapper(UnconfirmContactStore.Initialize),
            { executor },
            ReducerImpl()
        )

        // Saving is lazy: the lambda reads realStore.state only when the keeper saves, so the
        // newest state is kept. The key matches the one consumed above, so a restore finds what
        // was saved here.
        stateKeeper.register("${UnconfirmContactStore.State::class}") { realStore.state }

        return object :
            UnconfirmContactStore,
            Store<UnconfirmContactStore.Intent, UnconfirmContactStore.State, UnconfirmContactStore.Label> by realStore {
        }
    }

    private companion object {
        const val STORE_NAME = "UNCONFIRM_CONTACT_STORE"
    }
}
