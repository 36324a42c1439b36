/*
 * Builds the task lists shown in the picker. createFilter turns a picker filter into a native
 * registry filter through the filters controller passed in from outside, so the controller's state
 * carries over between calls. createCollection then asks the registry provider for a paged
 * hierarchy collection that uses the resulting filter.
 */
package ru.gardetra.sbis.tasks.registry.dialog.picker

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryCollectionFilter
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryProvider
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFactory
import ru.gardetra.sbis.tasks.registry.variation.list.toControllerModel

/**
 * Collection factory for tasks picker.
 */
internal class TasksPickerCollectionFactory(
    private val filtersController: TasksFiltersCtrl
) : TasksRegistryCollectionFactory<TasksRegistryCollectionFilter, TasksPickerCollectionFilter>() {
    override fun createCollection(
        filter: TasksRegistryCollectionFilter,
        pageSize: Long
    ): HierarchyCollectionOfTasksRegistryModel {
        val provider = TasksRegistryProvider.instance()
        return provider.createTasksHierarchyCollection(filter, pageSize)
    }

    override fun createFilter(newFilter: TasksPickerCollectionFilter): TasksRegistryCollectionFilter {
        // Resetting params to empty flags on every call drops flags left from an earlier filter
        // before the folder and the query are applied.
        filtersController.params = EnumFlags()
        filtersController.filterByFolder = newFilter.currentFolder?.toControllerModel()
        // A null query becomes an empty string, so the controller always receives a string.
        filtersController.filterByString = newFilter.searchQuery.orEmpty()
        return filtersController.getResultFilter(Unit)
    }
}
