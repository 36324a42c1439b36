/*
 * Builds the task hierarchy collection for the files picker list. createFilter turns a picker
 * filter into a registry filter through the shared filters controller. createCollection then
 * passes that filter and a page size to the tasks registry provider.
 */
package ru.gardetra.sbis.tasks.registry.picker.files.list

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksSelectParamsFlags
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryCollectionFilter
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryProvider
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFactory
import ru.gardetra.sbis.tasks.registry.variation.list.toControllerModel

/**
 *
 * [TasksRegistryCollectionFactory] implementation for the files picker tasks list.
 *
 */
internal class FilesPickerTasksCollectionFactory(
    private val filtersController: TasksFiltersCtrl
) : TasksRegistryCollectionFactory<TasksRegistryCollectionFilter, FilesPickerTasksCollectionFilter>() {

    override fun createCollection(filter: TasksRegistryCollectionFilter, pageSize: Long): HierarchyCollectionOfTasksRegistryModel {
        return TasksRegistryProvider.instance().createTasksHierarchyCollection(filter, pageSize)
    }

    override fun createFilter(newFilter: FilesPickerTasksCollectionFilter): TasksRegistryCollectionFilter {
        // Replaces any earlier params with a fresh set that holds only CALCULATE_URL.
        filtersController.params = EnumFlags<TasksSelectParamsFlags>().apply {
            append(TasksSelectParamsFlags.CALCULATE_URL)
        }
        // A null folder sets the folder filter to null instead of keeping the previous one.
        filtersController.filterByFolder = newFilter.currentFolder?.toControllerModel()
        // A null search query is sent as an empty string.
        filtersController.filterByString = newFilter.searchQuery ?: ""
        // Must run after the three assignments above, because the controller builds the result
        // from its current state.
        return filtersController.getResultFilter(Unit)
    }
}
