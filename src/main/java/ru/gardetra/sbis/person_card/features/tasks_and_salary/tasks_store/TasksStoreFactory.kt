/*
 * Builds the tasks store. On creation the bootstrapper sends one counters-load action, and the
 * executor checks whether the employee's tasks may be viewed. If so, it fetches the counters on an
 * IO thread and handles the result on the main thread. The reducer then writes the result into the
 * state. A click intent is only forwarded as a label and leaves the state unchanged. State is
 * restored from the state keeper when the store is created and saved back under the same key.
 */
package ru.gardetra.sbis.person_card.features.tasks_and_salary.tasks_store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.mvi_extension.rx.RxJavaExecutor
import ru.gardetra.sbis.tasks.feature.TasksFeature
import timber.log.Timber
import java.util.UUID

/** Фабрика для создания стора задач. */
internal class TasksStoreFactory(
    private val storeFactory: StoreFactory,
    private val feature: TasksFeature,
    private val employeeUuid: UUID
) {

    fun create(stateKeeper: StateKeeper): TasksStore {
        val initialState = TasksStore.State()

        val bootstrapper = SimpleBootstrapper(Action.LoadCounters)
        // The same key is used by consume and register, so a saved state is read back on
        // recreation. If the two keys differed, defaults would be used instead.
        val stateKey = TasksStore.State::class.toString()
        val store: TasksStore = object : TasksStore, Store<TasksStore.Intent, TasksStore.State, TasksStore.Label> by storeFactory.create(
            name = TasksStore::class.java.simpleName,
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, TasksStore.State::class) ?: initialState,
            bootstrapper = bootstrapper,
            executorFactory = { ExecutorImpl(feature, employeeUuid)},
            reducer = ReducerImpl()
        ) {}

        // The lambda reads store.state only when saving happens, so the latest reduced state is
        // saved rather than the initial one.
        stateKeeper.register(stateKey) { store.state }

        return store
    }

    private sealed interface Action {
        /** Обновить счётчики задач. */
        object LoadCounters : Action
    }

    private sealed interface Message {
        /** Обновить состояние. */
        class UpdateAll(
            /** Количество непрочитанных задач. */
            val unreadCount: Long,

            /** Количество всех задач. */
            val allCount: Long,

            /** Имя ответственного. */
            val responsible: String
        ): Message

        /** Обновить доступность вкладки. */
        class ChangeAvailability(val isAvailable: Boolean): Message
    }

    private class ExecutorImpl(
        private val tasksFeature: TasksFeature,
        private val employeeUuid: UUID
    ): RxJavaExecutor<TasksStore.Intent, Action, TasksStore.State, Message, TasksStore.Label>() {

        override fun executeAction(action: Action, getState: () -> TasksStore.State) {
            when(action) {
                Action.LoadCounters -> launch {
                    // Denied access becomes an error inside the chain. Both denial and a failed
                    // counter request therefore reach the same error handler below.
                    tasksFeature.isThereAccessToViewUserTasks(employeeUuid).flatMap {
                            if(it) {
                                tasksFeature.getEmployeeTaskCounters(employeeUuid)
                            } else {
                                Single.error(IllegalAccessException("Нет доступа к задачам сотрудника."))
                            }
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                // additionalCounter fills unreadCount and mainCounter fills
                                // allCount, because UpdateAll takes its values in that positional
                                // order.
                                dispatch(Message.UpdateAll(it.values.additionalCounter, it.values.mainCounter, it.responsible))
                            },
                            {
                                // Any failure marks the tab unavailable. The earlier counters and
                                // responsible stay in the state untouched.
                                dispatch(Message.ChangeAvailability(false))
                                Timber.d(it)
                            }
                        )
                }
            }
        }

        /**
         * A click does not change state. It is only passed outward as a label.
         */
        override fun executeIntent(intent: TasksStore.Intent, getState: () -> TasksStore.State) {
            when(intent) {
                TasksStore.Intent.TasksClick -> publish(TasksStore.Label.TasksClick)
            }
        }
    }

    private class ReducerImpl : Reducer<TasksStore.State, Message> {

        /**
         * UpdateAll always turns the tab on. For example, a default state receiving UpdateAll(3,
         * 10, "X") becomes available with unreadCount 3, allCount 10 and responsible "X".
         */
        override fun TasksStore.State.reduce(msg: Message): TasksStore.State =
            when(msg) {
                is Message.UpdateAll -> copy(
                    isAvailable = true,
                    responsible = msg.responsible,
                    unreadCount = msg.unreadCount,
                    allCount = msg.allCount
                )
                is Message.ChangeAvailability -> copy(isAvailable = msg.isAvailable)
            }
    }
}
