package ru.gardetra.sbis.tasks.registry.picker.files.list

import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFilter

/**
 * Implementation of [TasksRegistryCollectionFilter] for the files picker tasks list.
 * Information for create tasks list collection filter.
 */
class FilesPickerTasksCollectionFilter(searchQuery: String?) : TasksRegistryCollectionFilter(null, searchQuery) {

    internal class Factory : TasksRegistryCollectionFilter.Factory<FilesPickerTasksCollectionFilter>() {

        /**
         * Each call builds a fresh filter from searchQuery alone. currentFilter and currentFolder
         * are not carried over.
         */
        override fun createFilter(
            currentFilter: FilesPickerTasksCollectionFilter?,
            currentFolder: Folder?,
            searchQuery: String?
        ) = FilesPickerTasksCollectionFilter(searchQuery)
    }
}
