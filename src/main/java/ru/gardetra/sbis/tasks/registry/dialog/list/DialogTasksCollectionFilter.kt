/*
 * Holds a search query and optional group for the dialog registry, with a Factory that builds each
 * new filter.
 */
package ru.gardetra.sbis.tasks.registry.dialog.list

import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFilter

/**
 * Kotlin wrapper of filtering params for
 * [TasksRegistryCollectionFactory.createCollection].
 */
class DialogTasksCollectionFilter(
    searchQuery: String?,
    val group: DialogTasksGroup?
) : TasksRegistryCollectionFilter(null, searchQuery) {

    /**
     * Kotlin collection filter factory for creating [DialogTasksCollectionFilter].
     */
    class Factory : TasksRegistryCollectionFilter.Factory<DialogTasksCollectionFilter>() {

        override fun createFilter(
            currentFilter: DialogTasksCollectionFilter?,
            currentFolder: Folder?,
            searchQuery: String?
        ): DialogTasksCollectionFilter {
            // A new search query keeps the current group, or none without a current filter; the
            // folder is dropped.
            return DialogTasksCollectionFilter(searchQuery, currentFilter?.group)
        }
    }
}
