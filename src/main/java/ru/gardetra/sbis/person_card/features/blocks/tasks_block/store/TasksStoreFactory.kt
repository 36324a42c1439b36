/*
 * Builds the store for the employee tasks block on top of an MVIKotlin StoreFactory. On creation,
 * it restores State from the StateKeeper if one was saved, and a bootstrapper sends one
 * LoadCounters action. The executor loads the employee's task counters in a coroutine and
 * dispatches the result to the reducer, which marks the block available with counters or
 * unavailable. The only intent, a tasks click, is published as a label without touching state. The
 * same key is used to read the saved state and to register the saver, so a restored card keeps its
 * last counters while reloading.
 */
package ru.gardetra.sbis.person_card.features.blocks.tasks_block.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.tasks.feature.PersonTasksFeature
import timber.log.Timber

/**
 * Фабрика стора блока "Задачи".
 *
 * @property storeFactory фабрика хранилища.
 * @property personTasksFeature фича задач сотрудника, дающая счётчики.
 * @property employeeUuid идентификатор сотрудника.
 */
internal class TasksStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val personTasksFeature: PersonTasksFeature,
    private val employeeUuid: UUID
) {

    /**
     * State is restored and saved under the same key; counters are loaded once, when the store boots.
     */
    fun create(stateKeeper: StateKeeper): TasksStore {
        // KClass.toString() gives a string that is the same on every call for State, so consume
        // and register below use the same key.
        val stateKey = TasksStore.State::class.toString()
        // An anonymous object implements TasksStore by delegating to the store built here;
        // autoInit = true means the store initializes at once, so LoadCounters is sent during
        // create.
        val store: TasksStore = object : TasksStore,
            Store<TasksStore.Intent, TasksStore.State, TasksStore.Label> by storeFactory.create(
                name = TasksStore::class.java.simpleName,
                autoInit = true,
                initialState = stateKeeper.consume(stateKey, TasksStore.State::class) ?: TasksStore.State(),
                bootstrapper = SimpleBootstrapper(Action.LoadCounters),
                executorFactory = { ExecutorImpl(personTasksFeature, employeeUuid) },
                reducer = ReducerImpl()
            ) {}
        // Registered after the store exists, so saving reads whatever state the store holds at
        // save time; restored state is still followed by a fresh load because the bootstrapper
        // runs on every create.
        stateKeeper.register(stateKey) { store.state }
        return store
    }

    /**
     * The only internal action; it comes from the bootstrapper, not from callers.
     */
    private sealed interface Action {
        /** Загрузить счётчики задач. */
        object LoadCounters : Action
    }

    /**
     * Carries the load result from the executor to the reducer.
     */
    private sealed interface Message {
        /** Счётчики загружены; null - задачи сотрудника недоступны. */
        class UpdateCounters(val info: PersonTasksFeature.TasksCountersInfo?) : Message
    }

    /**
     * Receives the feature and employee id from the factory, so each store loads counters for the
     * employee the factory was injected with.
     */
    private class ExecutorImpl(
        private val personTasksFeature: PersonTasksFeature,
        private val employeeUuid: UUID
    ) : CoroutineExecutor<TasksStore.Intent, Action, TasksStore.State, Message, TasksStore.Label>() {

        override fun executeAction(action: Action, getState: () -> TasksStore.State) {
            when (action) {
                // Loads in the executor's coroutine scope; any exception becomes null info after
                // being logged at debug level.
                Action.LoadCounters -> scope.launch {
                    // A failed load leaves the block unavailable, as if there were no counters.
                    val info = runCatching { personTasksFeature.getTasksCountersInfo(employeeUuid) }
                        .onFailure(Timber::d)
                        .getOrNull()
                    // Always dispatches, with null on failure, so the reducer decides availability
                    // the same way for an absent result and an error.
                    dispatch(Message.UpdateCounters(info))
                }
            }
        }

        override fun executeIntent(intent: TasksStore.Intent, getState: () -> TasksStore.State) {
            when (intent) {
                // A click is forwarded unchanged as a label for the host to handle; state stays as
                // it is.
                TasksStore.Intent.TasksClick -> publish(TasksStore.Label.TasksClick)
            }
        }
    }

    private class ReducerImpl : Reducer<TasksStore.State, Message> {

        /**
         * Non-null info sets isAvailable true and copies responsible and the counts via toLong();
         * null only sets isAvailable false and keeps earlier values. For example, restored state
         * with allCount 5 followed by a failed load leaves allCount 5 with isAvailable false.
         */
        override fun TasksStore.State.reduce(msg: Message): TasksStore.State =
            when (msg) {
                is Message.UpdateCounters -> msg.info?.let { info ->
                    copy(
                        isAvailable = true,
                        responsible = info.responsible,
                        unreadCount = info.unread.toLong(),
                        allCount = info.total.toLong()
                    )
                } ?: copy(isAvailable = false)
            }
    }
}
