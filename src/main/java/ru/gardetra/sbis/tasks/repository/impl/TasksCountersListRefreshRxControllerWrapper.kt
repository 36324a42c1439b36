/*
 * Adapts the TasksCounters controller for one face. `list` and `refresh` both build a single-face
 * filter from the constructor args, call the controller, and pass its answer through one shared
 * mapper. `shouldEmit` keeps only change events whose "person" entry names that same face.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.document.repository.impl.ListRefreshRxControllerWrapper
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersListResult
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository
import ru.gardetra.sbis.tasks.generated.TasksCounters
import ru.gardetra.sbis.tasks.generated.TasksCountersFilter
import ru.gardetra.sbis.tasks.repository.impl.mapper.TasksCountersListResultMapper
import java.util.HashMap
import java.util.UUID

/**
 * Обёртка для подписки на обновления счётчиков задач.
 */
internal class TasksCountersListRefreshRxControllerWrapper(
    private val args: TasksCountersRepository.ListUpdatesArgs
) : ListRefreshRxControllerWrapper<HashMap<String, String>, TasksCountersListResult>() {

    /**
     * A getter, so `TasksCounters.instance()` is looked up again on every `list` or `refresh` call
     * rather than kept.
     */
    private val controller: TasksCounters
        get() = TasksCounters.instance()

    @WorkerThread
    override fun list(): TasksCountersListResult = mapListResult(controller.list(createFilter()))

    @WorkerThread
    override fun refresh(): TasksCountersListResult = mapListResult(controller.refresh(createFilter()))

    override fun shouldEmit(eventProps: HashMap<String, String>): Boolean {
        // Parses the "person" value as a UUID and compares it by value: an event carrying the
        // string of `args.faceUuid` passes, and events for any other face are dropped.
        return UUID.fromString(eventProps["person"]) == args.faceUuid
    }

    private val mapListResult = TasksCountersListResultMapper()

    private fun createFilter(): TasksCountersFilter = TasksCountersFilter(arrayListOf(args.faceUuid))
}
