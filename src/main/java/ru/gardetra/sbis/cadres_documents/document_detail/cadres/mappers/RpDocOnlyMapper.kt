/*
 * Wraps any staff document into RpDocumentOnly with just the raw document and its common header.
 * No variant section is read, so none is required.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AbstractCadresDocument.RpDocumentOnly
import ru.gardetra.sbis.staffdoc.generated.StaffDocument

internal object RpDocOnlyMapper : CadresDocumentMapper<RpDocumentOnly> {

    override fun map(doc: StaffDocument) = RpDocumentOnly(doc.document, CadresModelMapper.mapCommonInfo(doc))
}
