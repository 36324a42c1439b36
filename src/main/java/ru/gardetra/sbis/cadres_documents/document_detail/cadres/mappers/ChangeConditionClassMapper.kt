/*
 * Builds the ChangeConditionClass model from a staff document whose variant holds an Indexation
 * value, the variant type that CadresModelMapper routes here for the CONDITION_CLASS subtype.
 * Dates come from the cadres document, and accruals and employees come from the indexation.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.additional.AccrualsMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.additional.EmployeeMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ChangeConditionClass
import ru.gardetra.sbis.cadres_documents.document_detail.getOnlyDate
import ru.gardetra.sbis.staffdoc.generated.Indexation
import ru.gardetra.sbis.staffdoc.generated.StaffDocument

object ChangeConditionClassMapper : CadresDocumentMapper<ChangeConditionClass> {

    override fun map(doc: StaffDocument): ChangeConditionClass {
        // checkNotNull throws IllegalStateException if the variant or its Indexation value is
        // null.
        return mapDocument(doc, checkNotNull(doc.documentVariant?.fieldIndexation))
    }

    private fun mapDocument(doc: StaffDocument, indexation: Indexation): ChangeConditionClass {
        // startDate goes through getOnlyDate unconditionally, while endDate is converted only when
        // present and otherwise stays null. A missing weekday or assessment becomes an empty
        // string.
        return ChangeConditionClass(
            rpDocument = doc.document,
            commonInfo = CadresModelMapper.mapCommonInfo(doc),
            accruals = AccrualsMapper.map(indexation.accruals),
            startDate = doc.cadresDocument.dateStart.getOnlyDate(),
            startDateWeekDay = doc.cadresDocument.dateStartWeekDay.orEmpty(),
            endDate = doc.cadresDocument.dateEnd?.getOnlyDate(),
            employees = indexation.indexationEmployees.map { EmployeeMapper.map(it) },
            assessment = indexation.assessment.orEmpty(),
            assessmentPrev = indexation.assessmentPrevious.orEmpty(),
            isSinglePerson = indexation.isSinglePerson,
        )
    }
}
