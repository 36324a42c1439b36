package ru.gardetra.sbis.my_documents.feature.docs_list.domain.filter

import ru.gardetra.sbis.mydoc.generated.MyDocumentsFilter

/**
 * API для получения фильтра [MyDocumentsFilter] на основе заданных параметров
 */
interface DocsFilterProvider {
    /**
     * Builds the filter for one page; currentDocumentId may be null.
     */
    fun createFilterForController(currentDocumentId: Long?, page: Int): MyDocumentsFilter
}
