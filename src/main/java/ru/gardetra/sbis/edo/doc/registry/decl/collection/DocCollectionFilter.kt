package ru.gardetra.sbis.edo.doc.registry.decl.collection

import ru.gardetra.sbis.design.folders.data.model.Folder

/**
 * Фильтр коллекции для реестра документов.
 * Передает данные фильтрации от [ViewModel] в [DocCollectionFactory].
 */
interface DocCollectionFilter {

    /**
     * @see HierarchyCollection.currentFolder
     */
    val currentFolder: Folder?

    /**
     * @see HierarchyCollection.searchQuery
     */
    val searchQuery: String?

    val isDefault: Boolean

    /**
     * Создатель конкретной реализации фильтра для каждого реестра отдельно.
     */
    interface Factory<Filter : DocCollectionFilter> {

        /**
         * Создает экземпляр фильтра.
         * Документы назначения [currentFolder] и выражения [searchQuery] берет из [currentFilter], если явно не передана другая запись.
         */
        fun createFilter(
            currentFilter: Filter?,
            currentFolder: Folder?=currentFilter?.currentFolder,
            searchQuery: String?=currentFilter?.searchQuery,
        ): Filter
    }
}

/**
 * True only with no search text and no folder: null and "" queries count the same, so a filter
 * with query "" and no folder is default, while query "a" is not.
 */
fun DocCollectionFilter.isDefaultBase(): Boolean =
    searchQuery.isNullOrEmpty() && currentFolder == null
