/*
 * Base filter for the task registry collection. It holds the current folder and the search query,
 * and either of them may be null.
 */
package ru.gardetra.sbis.tasks.registry.variation.list

import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionFilter
import ru.gardetra.sbis.edo.doc.registry.decl.collection.isDefaultBase

/**
 * Коллекционный фильтр для коллекции реестра задач.
 */
abstract class TasksRegistryCollectionFilter(
    override val currentFolder: Folder?,
    override val searchQuery: String?
) : DocCollectionFilter {
    /**
     * Final and recomputed by isDefaultBase on every read, so subclasses cannot redefine what
     * counts as default.
     */
    final override val isDefault: Boolean
        get() = isDefaultBase()

    abstract class Factory<F : TasksRegistryCollectionFilter> : DocCollectionFilter.Factory<F>
}
