/*
 * Builds the account-type store from the injected StoreFactory and Executor, starting from a
 * default State() and a SimpleBootstrapper that sends one Initialize action. Because autoInit is
 * true, that action runs on creation: the executor groups the configured registration types into
 * sections and dispatches Msg.Initialized, which ReducerImpl copies into state.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика для создания [AccountTypeStore].
 *
 * @param storeFactory [StoreFactory].
 * @param executor     Исполнитель Intent'ов.
 */
internal class AccountTypeStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor
) {

    /**
     * Произвести создание [AccountTypeStore].
     */
    fun create(): AccountTypeStore {
        val store = AndroidStoreFactory(storeFactory).create(
            name = NAME,
            autoInit = true,
            bootstrapper = SimpleBootstrapper(AccountTypeStore.Initialize),
            initialState = AccountTypeStore.State(),
            executorFactory = { executor },
            reducer = ReducerImpl()
        )
        return object : AccountTypeStore, Store<AccountTypeStore.Intent, AccountTypeStore.State, AccountTypeStore.Label> by store {}
    }

    private companion object {
        const val NAME = "REG_ACCOUNT_TYPE_STORE"
    }
}
