/*
 * Builds the stateless MainFragmentStore on the injected StoreFactory. When the store starts, the
 * bootstrapper dispatches Initialize, which the executor turns into a ShowStubIfNeeded label. Each
 * ApplyNewIntent intent is republished as an ApplyNewIntentWithStubIfNeeded label. No Message
 * subtypes exist, so the reducer never changes the Unit state.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject

class MainFragmentStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
) {

    object Initialize

    sealed interface Message

    /**
     * Every Store member is delegated to the store built by storeFactory, so the returned object
     * only adds the MainFragmentStore type.
     */
    fun create(): MainFragmentStore = object : MainFragmentStore,
        Store<MainFragmentStore.Intent, Unit, MainFragmentStore.Label> by storeFactory.create(
            name = NAME,
            initialState = Unit,
            bootstrapper = SimpleBootstrapper(Initialize),
            executorFactory = { ExecutorImpl() },
            reducer = Reducer<Unit, Message> { Unit }
        ) {}

    class ExecutorImpl :
        CoroutineExecutor<MainFragmentStore.Intent, Initialize, Unit, Message, MainFragmentStore.Label>() {

        /**
         * Runs once on bootstrap, since Initialize is the only action the bootstrapper dispatches.
         */
        override fun executeAction(action: Initialize, getState: () -> Unit) {
            publish(MainFragmentStore.Label.ShowStubIfNeeded)
        }

        override fun executeIntent(intent: MainFragmentStore.Intent, getState: () -> Unit) {
            when (intent) {
                is MainFragmentStore.Intent.ApplyNewIntent -> publish(
                    MainFragmentStore.Label.ApplyNewIntentWithStubIfNeeded(
                        intent.newIntent
                    )
                )
            }
        }
    }
}
