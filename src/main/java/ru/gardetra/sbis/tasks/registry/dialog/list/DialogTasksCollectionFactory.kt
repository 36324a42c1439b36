package ru.gardetra.sbis.tasks.registry.dialog.list

import ru.gardetra.sbis.mobile.tasks.filters.generated.DialogTasksFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryCollectionFilter
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryProvider
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFactory

/**
 * Fabric for creating collections in tasks registry in dialog variant.
 * Also there is a method allowing convert filter of [DialogTasksCollectionFilter] type to generated filer.
 *
 * @see TasksRegistryCollectionFactory
 * @see DialogTasksCollectionFilter
 *
 * @property filtersController the generated controller for creating filters for collection.
 */
internal class DialogTasksCollectionFactory(
    private val filtersController: DialogTasksFiltersCtrl,
) : TasksRegistryCollectionFactory<DialogTasksRegistryCollectionFilter, DialogTasksCollectionFilter>() {

    override fun createCollection(
        filter: DialogTasksRegistryCollectionFilter,
        pageSize: Long
    ): HierarchyCollectionOfTasksRegistryModel {
        return DialogTasksRegistryProvider.instance().createDialogTasksHierarchyCollection(filter, pageSize)
    }

    override fun createFilter(newFilter: DialogTasksCollectionFilter): DialogTasksRegistryCollectionFilter {
        // A null search query is passed as an empty string, so every call overwrites the text
        // filter held by the shared controller.
        filtersController.filterByString = newFilter.searchQuery.orEmpty()
        // With no group, setFilterByGroup is not called, so the controller keeps whatever group an
        // earlier call set on it.
        newFilter.group?.let { filtersController.setFilterByGroup(it.toController()) }
        // Read only after both setters, so the result reflects this call's query and group.
        return filtersController.resultFilter
    }

}
