/*
 * Singleton function that asks `TaskCards` to refresh with a built filter and returns the result
 * list. It can be passed wherever that function type is expected.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.TaskCards
import ru.gardetra.sbis.tasks.generated.TaskModel

/**
 * Функция вынимающая из [controller] задачи по [filter].
 */
internal object TasksListFastCacheCardsRefresher : ((TaskCards, ListFilterForTaskCardsFactory) -> List<TaskModel>) {

    override fun invoke(controller: TaskCards, filter: ListFilterForTaskCardsFactory): List<TaskModel> {
        return controller.refresh(filter).result
    }
}
