/*
 * Holds the current folder and search text and turns them into the controller's MyDocsFilter.
 * Values that mean "nothing" are mapped to null: a group id of 0 and empty search text. The nested
 * Factory ignores the previous filter and builds a fresh filter from the folder and query it
 * receives.
 */
package ru.gardetra.sbis.my_documents.collection

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionFilter
import ru.gardetra.sbis.edo.doc.registry.decl.collection.isDefaultBase
import ru.gardetra.sbis.my_documents.data.docGroupId
import ru.gardetra.sbis.mydoc.generated.MyDocsFilter

/**
 * Представляет собой подходящий фильтр для списка "Мои документы" в рамках архитектуры Crud4.
 */
@ExcludeFromCoverageGenerated
class MyDocumentsCollectionFilter(
    override val currentFolder: Folder?,
    override val searchQuery: String?
) : DocCollectionFilter {

    override val isDefault: Boolean
        get() = isDefaultBase()

    /**
     * The group id is 0 when there is no folder or when the folder's own id is 0, and it becomes
     * null in the controller model.
     */
    private fun groupIdNullable(): Int? = groupId().takeIf { it != 0 }

    /**
     * Both null and empty text become null. For example, "" gives null and "act" gives "act".
     */
    private fun searchQueryNullable(): String? = searchQuery?.takeIf { it.isNotEmpty() }

    fun groupId(): Int = currentFolder?.docGroupId() ?: 0

    fun toControllerModel(): MyDocsFilter {
        // The third MyDocsFilter argument is always null here.
        return MyDocsFilter(
            searchQueryNullable(),
            groupIdNullable(),
            null
        )
    }

    @ExcludeFromCoverageGenerated
    class Factory : DocCollectionFilter.Factory<MyDocumentsCollectionFilter> {

        override fun createFilter(
            currentFilter: MyDocumentsCollectionFilter?,
            currentFolder: Folder?,
            searchQuery: String?
        ): MyDocumentsCollectionFilter {
            return MyDocumentsCollectionFilter(currentFolder, searchQuery)
        }
    }
}
