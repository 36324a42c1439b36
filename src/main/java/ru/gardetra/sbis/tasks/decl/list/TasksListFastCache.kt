package ru.gardetra.sbis.tasks.decl.list

import java.util.UUID
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.repository.EntityListFastCache
import ru.gardetra.sbis.tasks.decl.TasksFastCacheGetArgs

/**
 * Быстрый кеш реестра.
 */
interface TasksListFastCache : EntityListFastCache<TasksFastCacheGetArgs, TasksListFastCache.UpdateArgs, Task> {

    /**
     * Аргументы для [update].
     *
     * @param ownerFaceUuid UUID текущего лица.
     * @param hasSidePanel Флаг наличия возможности работы с side panel.
     */
    data class UpdateArgs(
        val ownerFaceUuid: UUID,
        val hasSidePanel: Boolean
    ) : EntityListFastCache.UpdateArgs()

    /**
     * Reads always return an empty list and updates store nothing, so every lookup misses.
     */
    object Stub : TasksListFastCache {
        override fun get(args: TasksFastCacheGetArgs) = emptyList<Task>()
        override fun update(args: UpdateArgs) = Unit
    }
}
