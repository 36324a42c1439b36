/*
 * Builds the change-account MVI store. Its state comes from the StateKeeper when one was saved,
 * otherwise a fresh State. A bootstrapper sends Initialize once, the injected Executor handles
 * actions and intents, and ReducerImpl folds each Msg into the state. Msg carries only list and
 * loading updates.
 */
package ru.gardetra.sbis.auth_settings.change_account.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика [ChangeAccountStore].
 */
internal class ChangeAccountStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor
) {

    fun create(stateKeeper: StateKeeper): ChangeAccountStore {
        // The state is saved and restored under the name of its class.
        val stateKey = ChangeAccountStore.State::class.toString()
        val store = AndroidStoreFactory(storeFactory).create(
            name = NAME,
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, ChangeAccountStore.State::class) ?: ChangeAccountStore.State(),
            bootstrapper = SimpleBootstrapper(ChangeAccountStore.Initialize),
            executorFactory = { executor },
            reducer = ReducerImpl
        )
        // Registered under the same key that consume read, so a later save captures the store's
        // current state and the next create restores it.
        stateKeeper.register(stateKey) { store.state }
        // Delegates every Store member to the built store so callers see the ChangeAccountStore
        // type.
        return object : ChangeAccountStore,
            Store<ChangeAccountStore.Intent, ChangeAccountStore.State, ChangeAccountStore.Label> by store {}
    }

    sealed interface Msg {
        data class AccountsLoaded(val accounts: List<ChangeAccountStore.ChangeAccountItem>) : Msg

        data class Loading(val value: Boolean) : Msg
    }

    object ReducerImpl : Reducer<ChangeAccountStore.State, Msg> {
        /**
         * Each message replaces one field through copy, e.g. Loading(true) sets isLoading and
         * keeps the loaded accounts.
         */
        override fun ChangeAccountStore.State.reduce(msg: Msg): ChangeAccountStore.State =
            when (msg) {
                is Msg.AccountsLoaded -> copy(accounts = msg.accounts)
                is Msg.Loading -> copy(isLoading = msg.value)
            }
    }

    private companion object {
        const val NAME: String = "CHANGE_ACCOUNT_STORE"
    }
}
