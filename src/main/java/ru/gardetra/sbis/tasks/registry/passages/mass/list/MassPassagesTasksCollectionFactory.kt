/*
 * Builds task hierarchy collections for mass passage mode. createFilter turns a mass passages
 * filter into a registry filter through the filters controller: it sets the phase ids first, then
 * reads back the result filter. createCollection passes that registry filter, with the page size,
 * to the shared registry provider, which returns a paged hierarchy collection.
 */
package ru.gardetra.sbis.tasks.registry.passages.mass.list

import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksForMassOpsFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.registry.generated.FilterByPhaseId
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryCollectionFilter
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryProvider
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFactory

/**
 * Фабрика коллекций для реестра задач в режиме массового прохождения.
 *
 * @param filtersController контроллер фильтров в режиме массового прохождения.
 *
 * @see [TasksForMassOpsFiltersCtrl]
 */
internal class MassPassagesTasksCollectionFactory(
    private val filtersController: TasksForMassOpsFiltersCtrl
) : TasksRegistryCollectionFactory<TasksRegistryCollectionFilter, MassPassagesTasksCollectionFilter>() {

    override fun createCollection(
        filter: TasksRegistryCollectionFilter,
        pageSize: Long
    ): HierarchyCollectionOfTasksRegistryModel {
        // The collection comes from TasksRegistryProvider.instance(), not from anything this
        // factory holds, and pageSize is passed through unchanged.
        return TasksRegistryProvider.instance().createTasksHierarchyCollection(filter, pageSize)
    }

    override fun createFilter(newFilter: MassPassagesTasksCollectionFilter): TasksRegistryCollectionFilter {
        // Each pair becomes a FilterByPhaseId from its first and second UUID, in the same order,
        // so two pairs give a list of two entries. A null list is sent as an empty list, so the
        // controller always gets a list.
        filtersController.setFilterByPhaseIds(
            newFilter.regulationsWithPhases?.mapTo(ArrayList()) { FilterByPhaseId(it.first, it.second) }
                ?: arrayListOf()
        )
        // Read only after the phase ids have been set on the same controller.
        return filtersController.getResultFilter()
    }
}
