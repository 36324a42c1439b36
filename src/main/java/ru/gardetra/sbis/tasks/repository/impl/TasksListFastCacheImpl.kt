/*
 * Binds the common fast cache to the task cards controller. The base class gets the controller
 * instance, the card filter factory, the cards refresher and a mapper lambda. The lambda converts
 * its receiver, a TaskModel, into a domain Task.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.tasks.decl.list.TasksListFastCache
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.TaskCards
import ru.gardetra.sbis.tasks.generated.TaskModel
import ru.gardetra.sbis.tasks.repository.impl.mapper.TaskModelMapper

/**
 * Быстрый кэш реестров задач на контроллере карточек задач.
 */
internal class TasksListFastCacheImpl :
    CommonFastCacheImpl<TaskCards, ListFilterForTaskCardsFactory, TaskModel, TasksListFastCache.UpdateArgs, Task>(
        TaskCards::instance,
        TasksListFastCacheFilterFactory,
        TasksListFastCacheCardsRefresher,
        { mapTask(this) }
    ),
    TasksListFastCache {

    // One mapper instance is shared by every cache of this class.
    private companion object {
        private val mapTask = TaskModelMapper()
    }
}
