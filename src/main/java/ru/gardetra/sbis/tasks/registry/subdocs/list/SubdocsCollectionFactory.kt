/*
 * Turns a SubdocsCollectionFilter into the subtasks-registry filter and opens a paged hierarchy
 * collection with it. createFilter writes the search query into the shared filterController and
 * returns that controller's resultFilter. createCollection hands the filter and page size to
 * SubtasksRegistryProvider. The controller keeps its state between calls.
 */
package ru.gardetra.sbis.tasks.registry.subdocs.list

import ru.gardetra.sbis.mobile.tasks.filters.generated.SubtasksFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksRegistryCollectionFilter
import ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksRegistryProvider
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFactory

/**
 * Фабрика для создания коллекции модели документов расширений.
 *
 * @property filterController - контроллер по работе с подзадачами.
 */
internal class SubdocsCollectionFactory(
    private val filterController: SubtasksFiltersCtrl
) : TasksRegistryCollectionFactory<SubtasksRegistryCollectionFilter, SubdocsCollectionFilter>() {

    //region Overridden members
    override fun createFilter(newFilter: SubdocsCollectionFilter): SubtasksRegistryCollectionFilter {
        filterController.apply {
            // A null query becomes an empty string, so clearing the search overwrites the previous
            // string filter instead of leaving it in place.
            filterByString = newFilter.searchQuery.orEmpty()
        }
        // This is read only after filterByString is assigned, so the returned filter is taken once
        // the new query is in the controller.
        return filterController.resultFilter
    }

    override fun createCollection(filter: SubtasksRegistryCollectionFilter, pageSize: Long): HierarchyCollectionOfTasksRegistryModel {
        return SubtasksRegistryProvider.instance().createSubtasksHierarchyCollection(filter, pageSize)
    }
    //endregion
}
