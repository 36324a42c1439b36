package ru.gardetra.sbis.tasks.registry.section.list

import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFilter

/**
 * Общий фильтр для основной части реестра и его секции.
 */
abstract class TasksRegistrySectionCollectionFilter(
    currentFolder: Folder?,
    searchQuery: String?
)  : TasksRegistryCollectionFilter(currentFolder, searchQuery) {

    /**
     * Для работы секции требуется активная боковая панель.
     */
    abstract val hasSidePanel: Boolean
}
