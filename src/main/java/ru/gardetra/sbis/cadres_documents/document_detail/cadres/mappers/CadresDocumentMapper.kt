package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AbstractCadresDocument
import ru.gardetra.sbis.staffdoc.generated.StaffDocument

/**
 * Маппер кадрового документа.
 */
interface CadresDocumentMapper<CadresDocument : AbstractCadresDocument> {

    /**
     * Маппит [StaffDocument] в кадровый документ с типом [CadresDocument].
     */
    fun map(doc: StaffDocument): CadresDocument
}
