/*
 * Builds the person card store from MVIKotlin parts and hands each action and intent the
 * dependencies it needs to run itself. `create` restores saved state, starts five bootstrap
 * actions and wraps the resulting store so it also exposes the person id. `ExecutorImpl` only
 * routes work: actions get a wide `ActionArgs` and may send intents, further actions, messages and
 * labels. Intents get a narrower `IntentArgs` and may only dispatch messages or publish labels.
 * Messages change state through their own `reduce`.
 */
package ru.gardetra.sbis.person_card.features.card.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.person_card.features.card.domain.PermissionsHelper
import ru.gardetra.sbis.person_card.features.card.domain.PersonCardRepository
import ru.gardetra.sbis.person_card.features.card.store.actions.Action
import ru.gardetra.sbis.person_card.features.card.store.actions.ActionArgs
import ru.gardetra.sbis.person_card.features.card.store.actions.LoadPersonData
import ru.gardetra.sbis.person_card.features.card.store.actions.SubscribeToAppLifecycle
import ru.gardetra.sbis.person_card.features.card.store.actions.SubscribeToCallRunning
import ru.gardetra.sbis.person_card.features.card.store.actions.SubscribeToCreatePivAvailability
import ru.gardetra.sbis.person_card.features.card.store.actions.SubscribeToPersonKPIScheme
import ru.gardetra.sbis.person_card.features.card.store.intents.Intent
import ru.gardetra.sbis.person_card.features.card.store.intents.IntentArgs
import ru.gardetra.sbis.person_card.features.card.store.messages.Message
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration

/**
 * Класс фабрика для создания экземпляра [PersonCardStore].
 * Действия ([Action]), намерения ([Intent]) и сообщения ([Message]) сами описывают свою обработку,
 * фабрика лишь передаёт им зависимости.
 */
internal class PersonCardStoreFactory(
    private val storeFactory: StoreFactory,
    private val repository: PersonCardRepository,
    private val personUUID: UUID,
    private val configuration: PersonCardConfiguration,
    private val permissionsHelper: PermissionsHelper,
    private val stubFactory: StubFactory,
    private val resourceProvider: ResourceProvider,
    private val networkUtils: NetworkUtils,
    private val appLifecycleTracker: AppLifecycleTracker
) {

    /**
     * Создает экземпляр [PersonCardStore] при помощи метода [StoreFactory.create].
     * Состояние восстанавливается из [StateKeeper] и сохраняется в нем.
     */
    internal fun create(stateKeeper: StateKeeper): PersonCardStore {
        // The same key is used both to read the saved state and to register it for saving, so the
        // two must stay in step.
        val stateKey = PersonCardStore.State::class.toString()
        // With `autoInit` set, the bootstrapper sends its five actions in the listed order as soon
        // as the store is created. If the state keeper holds nothing under the key, the store
        // starts from a default `State()`. Each message reduces itself against the current state.
        val store = storeFactory.create<Intent, Action, Message, PersonCardStore.State, PersonCardStore.Label>(
            name = STORE_NAME,
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, PersonCardStore.State::class) ?: PersonCardStore.State(),
            bootstrapper = SimpleBootstrapper(
                LoadPersonData(personUUID),
                SubscribeToAppLifecycle,
                SubscribeToCallRunning,
                SubscribeToCreatePivAvailability(personUUID),
                SubscribeToPersonKPIScheme(personUUID)
            ),
            executorFactory = ::ExecutorImpl,
            reducer = { message -> with(message) { reduce() } }
        )
        // Registered after creation because the lambda reads `store`; whenever the keeper saves,
        // it takes the store's state at that moment.
        stateKeeper.register(stateKey) { store.state }
        // Every `Store` member is delegated to the built store; only `personId` is added, read
        // from the current state on each access.
        return object : PersonCardStore,
            Store<Intent, PersonCardStore.State, PersonCardStore.Label> by store {
            override val personId: Long get() = state.personId
        }
    }

    /**
     * Исполнитель для [PersonCardStore]: передаёт действиям и намерениям их зависимости.
     */
    private inner class ExecutorImpl :
        CoroutineExecutor<Intent, Action, PersonCardStore.State, Message, PersonCardStore.Label>() {

        /**
         * One handler is shared by every intent this executor runs, so debouncing applies across
         * successive intents.
         */
        private val debounce = DebounceActionHandler(500)

        /** Скоуп загрузки данных: новая загрузка отменяет предыдущую. */
        private var loadDataScope: CoroutineScope? = null

        /**
         * A fresh `ActionArgs` is built for each action. Its `accept` and `executeAction` loop
         * back into this executor with the same `getState`, so an action can chain intents or
         * other actions. `updateLoadDataScope` cancels the previous load scope before keeping the
         * new one, so only the latest load stays active.
         */
        override fun executeAction(action: Action, getState: () -> PersonCardStore.State) {
            action.handle(
                ActionArgs(
                    configuration = configuration,
                    stubFactory = stubFactory,
                    resourceProvider = resourceProvider,
                    scope = scope,
                    ioDispatcher = Dispatchers.IO,
                    permissionsHelper = permissionsHelper,
                    appLifecycleTracker = appLifecycleTracker,
                    repository = repository,
                    updateLoadDataScope = { newScope ->
                        loadDataScope?.cancel()
                        loadDataScope = newScope
                    },
                    accept = { executeIntent(it, getState) },
                    dispatch = ::dispatch,
                    publish = ::publish,
                    executeAction = { executeAction(it, getState) }
                )
            )
        }

        override fun executeIntent(intent: Intent, getState: () -> PersonCardStore.State) {
            // Unlike actions, intents get no way to start actions or replace the load scope. They
            // receive `getState` directly, so they read state at the moment they need it.
            intent.handle(
                IntentArgs(
                    personUUID = personUUID,
                    configuration = configuration,
                    scope = scope,
                    repository = repository,
                    debounce = debounce,
                    getState = getState,
                    dispatch = ::dispatch,
                    publish = ::publish
                )
            )
        }
    }

    private companion object {
        /**
         * Passed as the store's name to `StoreFactory.create`.
         */
        const val STORE_NAME = "PersonCardStore"
    }
}
