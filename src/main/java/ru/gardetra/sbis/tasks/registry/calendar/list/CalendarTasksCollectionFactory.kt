/*
 * Builds the paged hierarchical task collection for the calendar registry. createCollection hands
 * a ready native filter and page size to the TasksRegistryProvider singleton. createFilter turns a
 * CalendarTasksCollectionFilter into that native filter. It picks a filters controller for the
 * filter's tab through the injected function, writes flags, folder and search text onto it, and
 * reads the combined filter back.
 */
package ru.gardetra.sbis.tasks.registry.calendar.list

import java.util.UUID

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksSelectParamsFlags
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryCollectionFilter
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryProvider
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFactory
import ru.gardetra.sbis.tasks.registry.variation.list.toControllerModel

/**
 * @inheritDoc
 */
internal class CalendarTasksCollectionFactory(
        private val provideFiltersController: (tabId: UUID) -> TasksFiltersCtrl
) : TasksRegistryCollectionFactory<TasksRegistryCollectionFilter, CalendarTasksCollectionFilter>() {

    /**
     * @inheritDoc
     */
    override fun createCollection(filter: TasksRegistryCollectionFilter, pageSize: Long): HierarchyCollectionOfTasksRegistryModel =
            TasksRegistryProvider.instance().createTasksHierarchyCollection(filter, pageSize)

    /**
     * @inheritDoc
     */
    override fun createFilter(newFilter: CalendarTasksCollectionFilter): TasksRegistryCollectionFilter {
        // The controller comes from the constructor's function keyed by tabId, and the properties
        // below are written onto whatever instance it returns.
        val controller = provideFiltersController(newFilter.tabId)

        // Only CALCULATE_SWIPE_ACTIONS is set. Any other flag has to be appended here before
        // params are set.
        val flags = EnumFlags<TasksSelectParamsFlags>()
        flags.append(TasksSelectParamsFlags.CALCULATE_SWIPE_ACTIONS)
        controller.params = flags

        // Assigned even when the folder is null, so a value left on the same controller by an
        // earlier call is overwritten.
        controller.filterByFolder = newFilter.currentFolder?.toControllerModel()
        // A null query becomes an empty string: searchQuery = null gives filterByString = "".
        controller.filterByString = newFilter.searchQuery ?: ""
        // Read only after flags, folder and search text are all set, so the result reflects them.
        return controller.getResultFilter(Unit)
    }

}
