package ru.gardetra.sbis.clients_suggestion.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Реализация фабрики для создания стора окна выбора контрагента.
 */
internal class ClientsContractorStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory
) {
    /**
     * Создаёт стор для хранения состояния разметки и данных строки поиска.
     *
     * @param stateKeeper keeper для синхронизации состояний activity.
     *
     * @return Стор хранения состояния разметки и данных строки поиска.
     */
    fun create(stateKeeper: StateKeeper): ClientsContractorStore =
        object : ClientsContractorStore, Store<ClientsContractorStore.Intent,
            ClientsContractorStore.State, ClientsContractorStore.Label> by AndroidStoreFactory(storeFactory).create(
            name = "ClientsContractorStore",
            autoInit = true,
            // Адаптируем хранилище состояния MviKotlin к хранилищу состояния Essenty.
            initialState = stateKeeper.consume(
                ClientsContractorStore.State::class.toString(),
                ClientsContractorStore.State::class
            ) ?: ClientsContractorStore.State(),
            bootstrapper = SimpleBootstrapper(Action.Init),
            executorFactory = { ExecutorImpl() },
            reducer = ReducerImpl
        ) {}.also {
            // The key must match the one passed to consume above, or a recreated store starts with
            // an empty search. The supplier reads the store's state when saving happens, not at
            // registration, so the saved snapshot holds the last reduced search text.
            stateKeeper.register(
                ClientsContractorStore.State::class.toString()
            ) { it.state }
        }
}
