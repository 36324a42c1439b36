/*
 * Keeps one mapped document together with a screen factory of the same document type. On each
 * request it builds the sections by passing the document and the given config to that factory.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.CadresDocumentScreenFactory
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ScreenConfig
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AbstractCadresDocument
import ru.gardetra.sbis.list.view.section.Section

/**
 * реализация модели
 */
internal class CadresDocumentModelImpl<CadresDocument: AbstractCadresDocument>(
    override val document: CadresDocument,
    private val factory: CadresDocumentScreenFactory<CadresDocument>
) : CadresDocumentModel {

    override fun buildScreen(config: ScreenConfig): List<Section> {
        return factory.buildScreen(document, config)
    }
}
