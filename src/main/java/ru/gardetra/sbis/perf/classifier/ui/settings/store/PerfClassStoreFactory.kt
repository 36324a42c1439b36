/*
 * Builds the store by delegating the PerfClassStore interface to a store from AndroidStoreFactory,
 * wired with the injected executor, ReducerImpl and a bootstrapper that dispatches Initialize.
 * `executorFactory` returns the same injected instance each time it is called. Initial state is
 * read from StateKeeper under the State class name, falling back to the default State when nothing
 * was saved. After creation, the store's current state is registered for saving under that same
 * key, so the read and the write must keep matching keys.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика для [PerfClassStore]
 *
 */
internal class PerfClassStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor
) {
    /**
     * Создаёт экземпляр [PerfClassStore]
     *
     * @param stateKeeper менеджер сохранения состояний стора
     */
    fun create(stateKeeper: StateKeeper): PerfClassStore =
       object : PerfClassStore,
            Store<PerfClassStore.Intent, PerfClassStore.State, Unit> by AndroidStoreFactory(storeFactory)
                .create(
                    name = NAME,
                    autoInit = true,
                    initialState = stateKeeper.consume(
                        PerfClassStore.State::class.toString(),
                        PerfClassStore.State::class
                    ) ?: PerfClassStore.State(),
                    bootstrapper = SimpleBootstrapper(PerfClassStore.Initialize),
                    executorFactory = { executor },
                    reducer = ReducerImpl()
                ) {
        }.also { store ->
            stateKeeper.register(PerfClassStore.State::class.toString()) { store.state }
        }

    private companion object {
        /**
         * The store name passed to the factory on creation.
         */
        const val NAME = "PERF_CLASS_STORE_NAME"
    }
}
