package ru.gardetra.sbis.tasks.registry.calendar.list

import java.util.UUID

import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFilter

/**
 * Фильтр коллекции для вкладок в режиме "Календарь".
 *
 * @param tabId Идентификатор вкладки.
 * @param currentFolder Текущая папка.
 * @param searchQuery Запрос из поисковой строки.
 */
internal class CalendarTasksCollectionFilter(
        val tabId: UUID,
        currentFolder: Folder?,
        searchQuery: String?
) : TasksRegistryCollectionFilter(currentFolder, searchQuery) {

    /**
     * The tab id is carried over from the current filter, while the folder and query always come
     * from the arguments. With no current filter, the tab falls back to incoming.
     */
    internal class Factory : TasksRegistryCollectionFilter.Factory<CalendarTasksCollectionFilter>() {

        /**
         * @inheritDoc
         *
         * @param currentFilter Если null, то вкладка по умолчанию будет [CalendarTasksTabId.incoming].
         */
        override fun createFilter(
                currentFilter: CalendarTasksCollectionFilter?,
                currentFolder: Folder?,
                searchQuery: String?
        ) = CalendarTasksCollectionFilter(
                currentFilter?.tabId ?: CalendarTasksTabId.incoming,
                currentFolder,
                searchQuery
        )

    }

}
