/*
 * Turns a staff document whose variant carries an indexation section into the Indexation model. It
 * combines fields from the shared cadres part of the document with fields from that section. map
 * pulls the section out and fails fast when it is absent. mapDocument then builds the model,
 * handing employees and accruals to EmployeeMapper and AccrualsMapper and the common header to
 * CadresModelMapper.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers

import ru.gardetra.sbis.cadres_documents.document_detail.getIntegerIfFractionPartIsZeroOrFull
import ru.gardetra.sbis.cadres_documents.document_detail.getOnlyDate
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.additional.AccrualsMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.additional.EmployeeMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Indexation
import ru.gardetra.sbis.staffdoc.generated.StaffDocument
import ru.gardetra.sbis.staffdoc.generated.Indexation as RawIndexation

internal object IndexationMapper : CadresDocumentMapper<Indexation> {

    /**
     * Optional fields fall back to empty through orEmpty, while department and isSinglePerson are
     * copied as they are, so department can still be null. The rate is converted to Double before
     * formatting, and a missing rate never reaches the formatter and ends up empty.
     */
    private fun mapDocument(
        doc: StaffDocument,
        indexation: RawIndexation
    ) = Indexation(
        rpDocument = doc.document,
        commonInfo = CadresModelMapper.mapCommonInfo(doc),
        startDate = doc.cadresDocument.dateStart.getOnlyDate(),
        startDateWeekDay = doc.cadresDocument.dateStartWeekDay.orEmpty(),
        employees = indexation.indexationEmployees.map(EmployeeMapper::map),
        indexationRounding = indexation.rounding.orEmpty(),
        indexationRate = indexation.rate?.toDouble()?.let { getIntegerIfFractionPartIsZeroOrFull(it) }.orEmpty(),
        indexationType = indexation.indexationType.orEmpty(),
        isSinglePerson = indexation.isSinglePerson,
        accrualsSum = AccrualsMapper.accrualsSum(indexation.accruals).orEmpty(),
        departmentForListDocument = indexation.department
    )

    /**
     * checkNotNull throws IllegalStateException when the document has no variant or the variant
     * has no indexation section, so only indexation documents may be routed here.
     */
    override fun map(doc: StaffDocument) =
        mapDocument(
            doc = doc,
            indexation = checkNotNull(doc.documentVariant?.fieldIndexation)
        )
}
