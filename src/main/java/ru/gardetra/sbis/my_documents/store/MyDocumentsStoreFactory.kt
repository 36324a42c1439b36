/*
 * Builds the MVIKotlin store for the "My Documents" screen and ties its state to Essenty's
 * StateKeeper. create restores a saved State under a key made from the State class, or starts in
 * the root folder, and then registers the live state for saving. The bootstrapper fires
 * Action.Init once, which sends the subscription and loading intents. ExecutorImpl runs every
 * intent and action through one StoreRuntime, and ReducerImpl applies each dispatched Message by
 * letting it update the state.
 */
package ru.gardetra.sbis.my_documents.store

import android.os.Parcelable
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.store.intents.Intent
import ru.gardetra.sbis.my_documents.store.intents.LoadCreationModels
import ru.gardetra.sbis.my_documents.store.intents.LoadFolders
import ru.gardetra.sbis.my_documents.store.intents.SubscribeAppForegroundEvents
import ru.gardetra.sbis.my_documents.store.intents.SubscribeFilterChanges
import ru.gardetra.sbis.my_documents.store.intents.SubscribeNetworkState
import ru.gardetra.sbis.my_documents.store.intents.SubscribeStubChanges
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime
import timber.log.Timber

/**
 * Фабрика хранилища [MyDocumentsStore].
 */
@FragmentScope
@ExcludeFromCoverageGenerated
internal class MyDocumentsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val storeDependencies: dagger.Lazy<StoreDependencies>,
) {

    fun create(stateKeeper: StateKeeper): MyDocumentsStore {
        // Restoring and registering both use this same string, so saved state is only found again
        // under the State class's own name.
        val key = MyDocumentsStore.State::class.toString()
        // The anonymous object is a MyDocumentsStore only by delegating every Store member to the
        // created store.
        return object :
            MyDocumentsStore,
            Store<Intent, MyDocumentsStore.State, Label> by AndroidStoreFactory(storeFactory).create<Intent, Action, Message, MyDocumentsStore.State, Label>(
                STORE_NAME,
                true,
                stateKeeper.consume(key, MyDocumentsStore.State::class) ?: MyDocumentsStore.State(folderId = ROOT_FOLDER_ID),
                SimpleBootstrapper(Action.Init),
                { ExecutorImpl(storeDependencies.get()) },
                ReducerImpl,
            ).also({ store ->
                stateKeeper.register(key) { (store.state as Parcelable) }
            }) {}
    }

    /**
     * Each action carries its own logic in invoke, so executeAction only has to call it.
     */
    private sealed interface Action {
        fun invoke(runtime: StoreRuntime<Intent, Message, Label>, getState: () -> MyDocumentsStore.State)

        /** Подписки стора и первая загрузка папок и моделей создания. */
        data object Init : Action {
            // Subscriptions are requested before the loads. LoadCreationModels takes the folder in
            // state at start, for example 0 (ROOT_FOLDER_ID) on a fresh start, or the restored
            // folder id after recreation.
            override fun invoke(runtime: StoreRuntime<Intent, Message, Label>, getState: () -> MyDocumentsStore.State) {
                runtime.intent(SubscribeFilterChanges)
                runtime.intent(SubscribeStubChanges)
                runtime.intent(SubscribeNetworkState)
                runtime.intent(SubscribeAppForegroundEvents)
                runtime.intent(LoadFolders)
                runtime.intent(LoadCreationModels(getState().folderId))
            }
        }
    }

    private class ExecutorImpl(
        private val dependencies: StoreDependencies
    ) : CoroutineExecutor<Intent, Action, MyDocumentsStore.State, Message, Label>() {

        override fun executeIntent(intent: Intent, getState: () -> MyDocumentsStore.State) {
            // Each Intent handles itself with the dependencies, the shared runtime and the state
            // getter, so the executor needs no branch per intent type.
            intent.handle(dependencies, runtime, getState)
        }

        override fun executeAction(action: Action, getState: () -> MyDocumentsStore.State) {
            action.invoke(runtime, getState)
        }

        /**
         * Adding a parentless SupervisorJob replaces the executor scope's job, so one failing
         * coroutine does not cancel its siblings. The handler logs the throwable under STORE_NAME
         * and publishes Label.Error instead of letting it propagate.
         */
        private val executorScope = scope + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            Timber.w(throwable, STORE_NAME)
            publish(Label.Error(error = throwable))
        }

        /**
         * Property initializers run in declaration order, so this has to stay below executorScope
         * or the runtime would be built with a null scope.
         */
        private val runtime = StoreRuntime(
            executorScope,
            ::sendInternalIntent,
            ::dispatch,
            ::publish,
        )

        /**
         * Given to StoreRuntime as its intent sender, so intents can feed further intents back
         * into this executor.
         */
        private fun sendInternalIntent(intent: Intent) {
            executeIntent(intent)
        }

        override fun dispose() {
            super.dispose()
            // Because executorScope no longer shares the base scope's job, super.dispose alone
            // would not stop its coroutines; it has to be cancelled explicitly.
            executorScope.cancel()
        }
    }

    private object ReducerImpl : Reducer<MyDocumentsStore.State, Message> {
        /**
         * Each Message computes the next state itself, so adding a message type needs no change
         * here.
         */
        override fun MyDocumentsStore.State.reduce(msg: Message): MyDocumentsStore.State =
            msg.update(this)
    }
}

/**
 * Serves both as the store's name and as the log tag for uncaught coroutine errors.
 */
private const val STORE_NAME = "MyDocumentsStore"

/** Идентификатор корневой папки. */
private const val ROOT_FOLDER_ID = 0
