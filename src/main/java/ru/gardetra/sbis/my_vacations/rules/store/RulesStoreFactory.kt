/*
 * Builds the vacation-rules store: it restores a saved state from the StateKeeper or falls back to
 * the given state, and registers the live state so it can be saved again. The bootstrapper fires
 * Init, which feeds the LoadVacationsRules intent back into the executor. Actions and intents both
 * run through one StoreCallbacks object that dispatches messages, publishes labels and re-enters
 * intents. Failures in that work are logged and published as ShowError. The reducer leaves each
 * state change to the message.
 */
package ru.gardetra.sbis.my_vacations.rules.store

import android.os.Parcelable
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import dagger.Lazy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.my_vacations.rules.data.RulesRepository
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.personal_documents_common.mvi.StoreCallbacks
import timber.log.Timber

/**
 * Фабрика создания [RulesStore].
 *
 * @property storeFactory Ссылка на фабрику mvikotlin.
 * @property repository Ссылка на репозиторий правил.
 */
@ScreenScope
@ExcludeFromCoverageGenerated
internal class RulesStoreFactory(
    private val storeFactory: StoreFactory,
    private val repository: Lazy<RulesRepository>,
) {

    /**
     * Создание стора.
     *
     * @param stateKeeper хранитель состояний.
     * @param initialState Начальное состояние стора.
     */
    fun create(stateKeeper: StateKeeper, initialState: RulesStore.State = RulesStore.State()) : RulesStore {
        val bootstrapper = SimpleBootstrapper(RulesStoreFactory.Action.Init)
        val reducer = RulesStoreFactory.ReducerImpl
        val saveStateSupplier: (Parcelable) -> Parcelable = { it }
        val name = RulesStore.State::class.toString()
        // Returns null when nothing was saved under the key, and initialState is then used.
        val inState = stateKeeper.consume(name, RulesStore.State::class)

        // With autoInit set to true, the bootstrapper runs at creation. The repository is only
        // taken from Lazy when the executor is built.
        val store = object : RulesStore,
            Store<RulesStore.Intent, RulesStore.State, RulesStore.Label> by storeFactory.create(
                name = STORE_NAME,
                autoInit = true,
                initialState = inState ?: initialState,
                bootstrapper = bootstrapper,
                executorFactory = { RulesStoreFactory.ExecutorImpl(repository.get()) },
                reducer = reducer
            ) {}
        // Saves the current state unchanged, since the supplier returns its input.
        stateKeeper.register(RulesStore.State::class.toString()) { saveStateSupplier(store.state) }
        return store
    }

    /**
     * Действия стора.
     */
    sealed interface Action {

        fun invoke(
            callbacks: StoreCallbacks<RulesStore.Intent, RulesStore.Message, RulesStore.Label, RulesRepository>
        )

        /** Начальное действие: запускает загрузку правил отпусков. */
        data object Init : Action {
            override fun invoke(
                callbacks: StoreCallbacks<RulesStore.Intent, RulesStore.Message, RulesStore.Label, RulesRepository>
            ) {
                // Init only loads indirectly, by running the LoadVacationsRules intent through the
                // executor.
                callbacks.intent { RulesStore.Intent.LoadVacationsRules }
            }
        }
    }

    class ExecutorImpl(repository: RulesRepository) :
        CoroutineExecutor<RulesStore.Intent, Action, RulesStore.State, RulesStore.Message, RulesStore.Label>() {

        /**
         * Adding a parentless SupervisorJob replaces the scope's own job, so a failing child does
         * not cancel its siblings. The handler logs the error and turns it into a ShowError label.
         */
        private val executorScope = scope + SupervisorJob() + CoroutineExceptionHandler { _, exception ->
            Timber.w("$STORE_NAME $exception")
            publish(RulesStore.Label.ShowError(exception))
        }

        /**
         * Shared by actions and intents. intentCallback loops back into executeIntent through
         * sendInternalIntent.
         */
        private val storeCallbacks =
            StoreCallbacks<RulesStore.Intent, RulesStore.Message, RulesStore.Label, RulesRepository>(
                dependencies = repository,
                scope = executorScope,
                intentCallback = { sendInternalIntent(it) },
                messageCallback = { dispatch(it) },
                labelCallback = { publish(it) }
            )

        private fun sendInternalIntent(intent: RulesStore.Intent) {
            Timber.d("$STORE_NAME $intent")
            executeIntent(intent)
        }

        override fun dispose() {
            super.dispose()
            // executorScope has its own job, so super.dispose does not cancel it and it must be
            // cancelled here.
            executorScope.cancel()
        }

        override fun executeAction(action: Action, getState: () -> RulesStore.State) {
            action.invoke(storeCallbacks)
        }

        override fun executeIntent(intent: RulesStore.Intent, getState: () -> RulesStore.State) {
            intent.handle(getState, storeCallbacks)
        }
    }

    internal object ReducerImpl : Reducer<RulesStore.State, RulesStore.Message> {
        override fun RulesStore.State.reduce(msg: RulesStore.Message): RulesStore.State {
            // The message computes the next state through update, with the current state as
            // receiver.
            return with(msg) { update() }
        }
    }
}
