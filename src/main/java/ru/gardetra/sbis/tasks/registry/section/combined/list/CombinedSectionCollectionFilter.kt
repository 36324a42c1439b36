package ru.gardetra.sbis.tasks.registry.section.combined.list

import java.util.UUID
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.tasks.registry.section.list.TasksRegistrySectionCollectionFilter
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFilter

/**
 * Класс описывающий подсекцию с общим списком задач "Входящие" и общим списком задач "Исходящие".
 *
 * @property tabId          идентификатор вкладки, из которой необходимо вытянуть список задач
 * @property hasSidePanel   есть ли боковая панель в текущем раскладе реестра
 */
class CombinedSectionCollectionFilter(
    val tabId: UUID,
    override val hasSidePanel: Boolean,
    currentFolder: Folder?,
    searchQuery: String?
) : TasksRegistrySectionCollectionFilter(currentFolder, searchQuery) {

    /**
     * Фабрика для [CombinedSectionCollectionFilter].
     */
    class Factory : TasksRegistryCollectionFilter.Factory<CombinedSectionCollectionFilter>() {
        /**
         * Only the folder and the search query come from the arguments; tabId and hasSidePanel are
         * carried over from the current filter. With no current filter, the tab defaults to
         * incoming and the side panel to absent.
         */
        override fun createFilter(
            currentFilter: CombinedSectionCollectionFilter?,
            currentFolder: Folder?,
            searchQuery: String?
        ) = CombinedSectionCollectionFilter(
            // При отсутствии текущего фильтра используем идентификатор вкладки "Входящие".
            currentFilter?.tabId ?: CombinedSectionTabId.incoming,
            currentFilter?.hasSidePanel ?: false,
            currentFolder,
            searchQuery
        )
    }
}
