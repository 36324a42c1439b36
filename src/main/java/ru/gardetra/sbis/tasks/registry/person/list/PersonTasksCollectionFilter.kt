/*
 * Holds only the search query for the addressee's task list, and always passes null for the folder
 * argument of the base filter.
 */
package ru.gardetra.sbis.tasks.registry.person.list

import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFilter

/**
 * Фильтр коллекции реестра задач адресата.
 */
class PersonTasksCollectionFilter(searchQuery: String?) : TasksRegistryCollectionFilter(
    null,
    searchQuery = searchQuery
) {
    class Factory : TasksRegistryCollectionFilter.Factory<PersonTasksCollectionFilter>() {
        /**
         * Ignores the current filter and folder and builds a new filter from the search query
         * alone, so a folder change never alters this list's filter.
         */
        override fun createFilter(
            currentFilter: PersonTasksCollectionFilter?,
            currentFolder: Folder?,
            searchQuery: String?
        ) = PersonTasksCollectionFilter(searchQuery = searchQuery)
    }
}
