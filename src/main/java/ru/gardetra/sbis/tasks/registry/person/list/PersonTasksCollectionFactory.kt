/*
 * Builds the hierarchical task collection for one addressee's task list. createFilter turns a
 * PersonTasksCollectionFilter into a generated registry filter through the injected filters
 * controller. createCollection then passes that filter and a page size to the registry provider.
 * createFilter changes the shared controller's state, so the params and the search string are set
 * before getResultFilter is read.
 */
package ru.gardetra.sbis.tasks.registry.person.list

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksForPersonCardFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksSelectParamsFlags
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryCollectionFilter
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryProvider
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFactory

/**
 * Создатель коллекции с реестром задач адресата с фильтрацией и сортировкой.
 */
class PersonTasksCollectionFactory(
    private val filtersController: TasksForPersonCardFiltersCtrl
) : TasksRegistryCollectionFactory<TasksRegistryCollectionFilter, PersonTasksCollectionFilter>() {

    override fun createCollection(
        filter: TasksRegistryCollectionFilter,
        pageSize: Long
    ): HierarchyCollectionOfTasksRegistryModel {
        return TasksRegistryProvider.instance()
            .createTasksHierarchyCollection(filter, pageSize)
    }

    override fun createFilter(newFilter: PersonTasksCollectionFilter): TasksRegistryCollectionFilter {
        // The only select flag appended is CALCULATE_SWIPE_ACTIONS, and no other selection flags
        // are set.
        val flagsParams = EnumFlags<TasksSelectParamsFlags>().apply {
            append(TasksSelectParamsFlags.CALCULATE_SWIPE_ACTIONS)
        }
        filtersController.let {
            it.setParams(flagsParams)
            // A null search query becomes an empty string, so clearing the search still overwrites
            // any search text the controller held before.
            it.setFilterByString(newFilter.searchQuery.orEmpty())
            // The result is read after both setters, so the returned filter reflects the params
            // and the search string that were just set.
            return it.getResultFilter(Unit)
        }
    }
}
