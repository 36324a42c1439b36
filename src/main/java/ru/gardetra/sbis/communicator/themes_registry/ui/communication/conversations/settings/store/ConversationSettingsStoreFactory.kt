/*
 * Builds the conversation settings MVI store. It restores state from the StateKeeper when one was
 * saved, and registers the live state so it can be saved again. At start, the bootstrapper's Init
 * action sends LoadSettings. Each intent then runs its own handle method through a StoreRuntime,
 * which bundles the executor's scope, intent re-entry, dispatch and publish. The reducer applies
 * each message's own update to the state.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import android.os.Parcelable
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import timber.log.Timber

@ExcludeFromCoverageGenerated
internal class ConversationSettingsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val storeDependencies: dagger.Lazy<StoreDependencies>,
) {

    fun create(
        stateKeeper: StateKeeper,
        initialState: ConversationSettingsStore.State,
    ): ConversationSettingsStore {
        // The saved state, if any, takes the place of the initial one
        val key = ConversationSettingsStore.State::class.toString()
        return object :
            ConversationSettingsStore,
            Store<Intent, ConversationSettingsStore.State, Label> by AndroidStoreFactory(storeFactory).create<Intent, Action, Message, ConversationSettingsStore.State, Label>(
                "ConversationSettingsStore",
                true,
                stateKeeper.consume(key, ConversationSettingsStore.State::class) ?: initialState,
                SimpleBootstrapper(Action.Init),
                { ExecutorImpl(storeDependencies.get()) },
                ReducerImpl,
            ).also({ store ->
                stateKeeper.register(key) { (store.state as Parcelable) }
            }) {}

    }

    private sealed interface Action {
        fun invoke(runtime: StoreRuntime<Intent, Message, Label>)

        /**
         * Sends LoadSettings through the runtime, so the first load follows the same path as
         * intents from the user.
         */
        data object Init : Action {
            override fun invoke(runtime: StoreRuntime<Intent, Message, Label>) {
                runtime.intent(LoadSettings)
            }
        }
    }

    private class ExecutorImpl(
        private val dependencies: StoreDependencies
    ): CoroutineExecutor<Intent, Action, ConversationSettingsStore.State, Message, Label>() {

        override fun executeIntent(
            intent: Intent,
            getState: () -> ConversationSettingsStore.State,
        ) {
            intent.handle(dependencies, runtime, getState)
        }

        override fun executeAction(
            action: Action,
            getState: () -> ConversationSettingsStore.State,
        ) {
            action.invoke(runtime)
        }

        /**
         * The SupervisorJob keeps one failed launch from cancelling its siblings. An uncaught
         * exception is logged and published as an Error label built from its localized message, or
         * an empty string if the message is null.
         */
        private val executorScope = scope + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            Timber.w(throwable, "ConversationSettingsStore")
            publish(Label.Error(PlatformSbisString.Value(throwable.localizedMessage.orEmpty())))
        }

        private val runtime = StoreRuntime(
            executorScope,
            ::sendInternalIntent,
            ::dispatch,
            ::publish,
        )

        /**
         * Intents raised inside handlers are logged, then passed straight to executeIntent instead
         * of going back through the store.
         */
        private fun sendInternalIntent(intent: Intent) {
            Timber.d("ConversationSettingsStore $intent")
            executeIntent(intent)
        }

        override fun dispose() {
            super.dispose()
            // SupervisorJob() has no parent, so the base scope's cancellation does not reach it.
            // Cancelling it here stops coroutines launched through the runtime when the store is
            // disposed.
            executorScope.cancel()
        }
    }

    /**
     * The reducer holds no logic of its own: each Message carries its update and applies it to the
     * current state.
     */
    private object ReducerImpl : Reducer<ConversationSettingsStore.State, Message> {
        override fun ConversationSettingsStore.State.reduce(msg: Message): ConversationSettingsStore.State =
            msg.update(this)
    }
}

private const val STORE_NAME = "ConversationSettingsStore"
