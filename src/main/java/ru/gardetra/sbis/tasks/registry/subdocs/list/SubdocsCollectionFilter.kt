/*
 * Holds a search-only filter for the document list. The folder passed to the base filter is always
 * null, so only the search query varies.
 */
package ru.gardetra.sbis.tasks.registry.subdocs.list

import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFilter

/**
 * Фильтры для списка документов расширения.
 *
 * @param searchQuery - поисковой запрос.
 */
class SubdocsCollectionFilter(searchQuery: String?) : TasksRegistryCollectionFilter(null, searchQuery) {

    class Factory : TasksRegistryCollectionFilter.Factory<SubdocsCollectionFilter>() {

        //region Overridden members
        override fun createFilter(currentFilter: SubdocsCollectionFilter?, currentFolder: Folder?, searchQuery: String?): SubdocsCollectionFilter {
            // The current filter and folder are ignored, so each call builds a fresh filter from
            // searchQuery alone.
            return SubdocsCollectionFilter(searchQuery)
        }
        //endregion
    }
}
