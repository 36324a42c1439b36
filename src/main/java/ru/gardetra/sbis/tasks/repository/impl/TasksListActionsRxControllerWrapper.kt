/*
 * Adapts the list-actions event source to `RxControllerWrapper`. Every incoming args value is
 * accepted, and an `emit` call yields `RestoredFromBackground` only when `isBackground` is false.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.document.repository.impl.RxControllerWrapper
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository

/**
 * Обёртка для подписки на действия со списком задач.
 */
internal class TasksListActionsRxControllerWrapper :
    RxControllerWrapper<TasksListActionsRepository.EmptyArgs, TasksListActionsRepository.Action>() {

    override fun shouldEmit(args: TasksListActionsRepository.EmptyArgs): Boolean = true

    @WorkerThread
    override fun emit(isBackground: Boolean) {
        // A call with `isBackground` true emits nothing.
        if (!isBackground) {
            emit { TasksListActionsRepository.Action.RestoredFromBackground }
        }
    }
}
