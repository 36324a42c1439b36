/*
 * Screen factory for RpDocumentOnly documents. buildScreen ignores both the document and the
 * config and always returns an empty list, so no sections are shown.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AbstractCadresDocument
import ru.gardetra.sbis.list.view.section.Section

/**
 * Реализация [CadresDocumentScreenFactory] для документа [AbstractCadresDocument.RpDocumentOnly], строит пустой экран.
 */
class RpDocOnlyFactory : CadresDocumentScreenFactory<AbstractCadresDocument.RpDocumentOnly> {

    override fun buildScreen(
        document: AbstractCadresDocument.RpDocumentOnly,
        config: ScreenConfig
    ): List<Section> {
        return emptyList()
    }
}
