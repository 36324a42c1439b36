/*
 * Builds the ChangePositionAccruals screen model from a StaffDocument whose variant carries
 * indexation data. map pulls out that indexation block and passes it, with the document, to
 * mapDocument. mapDocument combines the shared info from CadresModelMapper with the employee and
 * accrual data produced by the additional mappers.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.additional.AccrualsMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.additional.EmployeeMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ChangePositionAccruals
import ru.gardetra.sbis.cadres_documents.document_detail.getOnlyDate
import ru.gardetra.sbis.staffdoc.generated.Indexation
import ru.gardetra.sbis.staffdoc.generated.StaffDocument

internal object ChangePositionAccrualsMapper : CadresDocumentMapper<ChangePositionAccruals> {
    override fun map(doc: StaffDocument): ChangePositionAccruals {
        // Throws IllegalStateException when either the variant or its indexation field is null, so
        // this mapper must only receive indexation documents.
        val indexation = checkNotNull(doc.documentVariant?.fieldIndexation)
        return doc.mapDocument(indexation)
    }
    
    private fun StaffDocument.mapDocument(indexation: Indexation): ChangePositionAccruals {
        // A missing start weekday becomes an empty string. Employees are mapped one at a time,
        // while the accrual list goes to AccrualsMapper as a whole.
        return ChangePositionAccruals(
            rpDocument = document,
            commonInfo = CadresModelMapper.mapCommonInfo(this),
            startDate = cadresDocument.dateStart.getOnlyDate(),
            startDateWeekDay = cadresDocument.dateStartWeekDay ?: "",
            employees = indexation.indexationEmployees.map(EmployeeMapper::map),
            accruals = AccrualsMapper.map(indexation.accruals),
            isSinglePerson = indexation.isSinglePerson
        )
    }
}
