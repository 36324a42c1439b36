/*
 * Builds a Dismissal model from a dismissal-order StaffDocument. Unlike the object mappers, it is
 * a class whose common-info step is a constructor parameter. That parameter defaults to
 * CadresModelMapper.mapCommonInfo, so callers can supply a different function.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AbstractCadresDocument
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Dismissal
import ru.gardetra.sbis.cadres_documents.document_detail.getOnlyDate
import ru.gardetra.sbis.staffdoc.generated.DismissalOrder
import ru.gardetra.sbis.staffdoc.generated.StaffDocument

internal class DismissalMapper(
    private val commonInfoMapper: (StaffDocument) -> AbstractCadresDocument.CommonInfo = {
        CadresModelMapper.mapCommonInfo(it)
    }
): CadresDocumentMapper<Dismissal> {

    override fun map(doc: StaffDocument): Dismissal {
        // Throws IllegalStateException when the dismissal-order variant is missing.
        return checkNotNull(doc.documentVariant?.fieldDismissalOrder).let { this.mapDocument(doc, it) }
    }

    private fun DismissalMapper.mapDocument(doc: StaffDocument, dismissal: DismissalOrder): Dismissal {
        // A missing weekday, reason, real reason or experience becomes an empty string.
        return Dismissal(
            rpDocument = doc.document,
            commonInfo = commonInfoMapper.invoke(doc),
            fireDate = doc.cadresDocument.dateStart.getOnlyDate(),
            fireWeekDate = doc.cadresDocument.dateStartWeekDay ?: "",
            reason = dismissal.reason ?: "",
            realReason = dismissal.realReason ?: "",
            experience = dismissal.experience ?: ""
        )
    }
}
