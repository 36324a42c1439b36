/*
 * Filter model for the picker that carries only a search query: the folder passed to the base
 * filter is always null. Its Factory builds every new filter state from the search query alone.
 */
package ru.gardetra.sbis.tasks.registry.dialog.picker

import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFilter

/**
 * Model of task registry collection filter.
 *
 * @param searchQuery search query.
 */
class TasksPickerCollectionFilter(
    searchQuery: String?
) : TasksRegistryCollectionFilter(
    currentFolder = null,
    searchQuery = searchQuery
) {
    /**
     * Filter state factory.
     */
    class Factory : TasksRegistryCollectionFilter.Factory<TasksPickerCollectionFilter>() {
        /**
         * currentFilter and currentFolder are ignored, so moving into a folder never changes the
         * filter and only the text query narrows the list.
         */
        override fun createFilter(
            currentFilter: TasksPickerCollectionFilter?,
            currentFolder: Folder?,
            searchQuery: String?
        ): TasksPickerCollectionFilter {
            return TasksPickerCollectionFilter(
                searchQuery = searchQuery
            )
        }
    }
}
