/*
 * Builds an MVI store whose state maps each registered permission scope to its last known level.
 * Registering a new scope adds it with NONE and at once re-checks every known scope on the calling
 * thread. On bootstrap, the executor collects the interactor's update-event flow and, for each
 * event, re-checks all scopes on the IO dispatcher. Each successful check replaces the whole map
 * through the single PermissionsUpdated message, which the reducer copies into state. A check that
 * throws dispatches nothing, so the previous levels remain.
 */
package ru.gardetra.sbis.main_screen.widget.domain.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionServiceInteractor
import ru.gardetra.sbis.main_screen.widget.domain.store.PermissionScopeObserverStore.Intent
import ru.gardetra.sbis.main_screen.widget.domain.store.PermissionScopeObserverStore.State
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Фабрика для создания MVI-стора, отслеживающего уровни доступа к областям разрешений.
 *
 * @property storeFactory фабрика, необходимая для создания [Store].
 *
 * @param interactor интерактор для проверки разрешений и получения событий их обновления.
 */
class PermissionScopeObserverStoreFactory(
    private val storeFactory: StoreFactory,
    private val interactor: PermissionServiceInteractor,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Создать стор.
     */
    fun create(): PermissionScopeObserverStore =
        object : PermissionScopeObserverStore,
            Store<PermissionScopeObserverStore.Intent, PermissionScopeObserverStore.State, Nothing> by storeFactory.create(
                name = "PermissionScopeControllerStore",
                initialState = PermissionScopeObserverStore.State(emptyMap()),
                bootstrapper = SimpleBootstrapper(Action.Init),
                executorFactory = { ExecutorImpl(interactor, ioDispatcher) },
                reducer = ReducerImpl()
            ){}

    /**
     * Init is the only action. SimpleBootstrapper dispatches it once when the store starts.
     */
    private sealed interface Action {
        /**
         * Инициализация стора: подписка на события обновления разрешений.
         */
        object Init : Action
    }

    /**
     * Реализация исполнителя со всеми действиями для MVI.
     * Исполнитель выбирает реакцию на определённый [Intent] или [Action].
     */
    private class ExecutorImpl(
        private val interactor: PermissionServiceInteractor,
        private val ioDispatcher: CoroutineDispatcher
    ) : CoroutineExecutor<Intent, Action, State, Message, Nothing>() {

        /**
         * An empty set returns an empty map without calling the interactor. If the interactor
         * throws, the result is null, and callers then skip the dispatch. If the result holds the
         * same scope twice, associate keeps the last entry for it.
         */
        private fun checkPermissions(scopes: Set<PermissionScope>) : Map<PermissionScope, PermissionLevel>? {
            if (scopes.isEmpty()) {
                return emptyMap()
            }

            return runCatching { interactor.checkPermissions(scopes) }
                .getOrNull()
                ?.associate {
                    it.scope to it.level
                }
        }

        /**
         * Only the check runs on ioDispatcher. The dispatch happens after withContext returns,
         * back in the executor's own coroutine context.
         */
        private suspend fun refreshPermissions(scopes: Set<PermissionScope>) {
            withContext(ioDispatcher) { checkPermissions(scopes) }
                ?.let { dispatch(Message.PermissionsUpdated(it)) }
        }

        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                // Collection lasts as long as the executor scope. Each event reads the keys
                // present at that moment, so scopes registered after startup are included in later
                // refreshes.
                Action.Init -> scope.launch {
                    interactor.getPermissionUpdateEventFlow()
                        .collect {
                            refreshPermissions(getState().permissions.keys)
                        }
                }
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.RegisterScope -> {
                    val permissions = getState().permissions
                    // Registering a scope that is already known does nothing. It neither resets
                    // the scope's level nor triggers a check.
                    if (!permissions.containsKey(intent.scope)) {
                        dispatch(Message.PermissionsUpdated(permissions + (intent.scope to PermissionLevel.NONE)))

                        // The check reads state after the dispatch above, so it covers the newly
                        // added scope along with all earlier ones.
                        executeIntent(Intent.CheckPermissionsSync)
                    }
                }

                // This check calls the interactor directly on the caller's thread rather than on
                // ioDispatcher.
                Intent.CheckPermissionsSync -> {
                    checkPermissions(getState().permissions.keys)
                        ?.let { dispatch(Message.PermissionsUpdated(it)) }
                }
            }
        }
    }

    /**
     * The message carries a complete replacement map, not a delta.
     */
    private sealed interface Message {
        data class PermissionsUpdated(val permissions: Map<PermissionScope, PermissionLevel>) : Message
    }

    private class ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State =
            when (msg) {
                is Message.PermissionsUpdated -> copy(permissions = msg.permissions)
            }
    }
}
