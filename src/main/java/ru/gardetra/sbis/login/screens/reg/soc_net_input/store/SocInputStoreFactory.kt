/*
 * Builds the social-network input store. create makes a store through AndroidStoreFactory and
 * delegates an anonymous SocInputStore to it; the store starts from the default State and the
 * bootstrapper dispatches Initialize. The executorFactory lambda returns the one injected
 * Executor, so stores from repeated create calls share it.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.store

import android.app.Application
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика для создания [SocInputStore].
 *
 * @param app приложение для строк валидации редьюсера.
 * @param storeFactory [StoreFactory].
 * @param executor Исполнитель Intent'ов.
 */
internal class SocInputStoreFactory @Inject constructor(
    private val app: Application,
    private val storeFactory: StoreFactory,
    private val executor: Executor
) {

    /** Произвести создание [SocInputStore]. */
    fun create(): SocInputStore =
        object : SocInputStore, Store<SocInputStore.Intent, SocInputStore.State, SocInputStore.Label> by AndroidStoreFactory(storeFactory).create(
            name = NAME,
            initialState = SocInputStore.State(),
            bootstrapper = SimpleBootstrapper(SocInputStore.Initialize),
            executorFactory = { executor },
            reducer = ReducerImpl(app)
        ) {}

    private companion object {
        /**
         * This store name is passed on each create, so every store from this factory carries it.
         */
        const val NAME = "REG_SOC_INPUT_STORE"
    }
}
