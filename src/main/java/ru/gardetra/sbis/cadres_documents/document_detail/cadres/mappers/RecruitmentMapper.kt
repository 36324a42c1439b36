/*
 * Maps a staff document with a recruitment section to the Recruitment model. Dates come from the
 * shared cadres part of the document, job details from the section and the accrual list from
 * AccrualsMapper.map. map extracts the section and mapDocument assembles the model.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers

import ru.gardetra.sbis.cadres_documents.document_detail.getOnlyDate
import ru.gardetra.sbis.cadres_documents.document_detail.getRoundedDoubleAsString
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.additional.AccrualsMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Recruitment
import ru.gardetra.sbis.staffdoc.generated.StaffDocument
import ru.gardetra.sbis.staffdoc.generated.Recruitment as RawRecruitment

internal object RecruitmentMapper : CadresDocumentMapper<Recruitment> {

    /**
     * Every optional value is flattened to empty through orEmpty, so end date, probation, rate,
     * schedule and employment type are never null here. The schedule is lowercased before storing.
     * The rate is converted to Double and passed to getRoundedDoubleAsString only when present.
     */
    private fun mapDocument(
        from: StaffDocument,
        recruitment: RawRecruitment
    ) = Recruitment(
        rpDocument = from.document,
        commonInfo = CadresModelMapper.mapCommonInfo(from),
        department = recruitment.department.orEmpty(),
        position = recruitment.position.orEmpty(),
        accrualsList = AccrualsMapper.map(recruitment.accruals),
        dateStart = from.cadresDocument.dateStart.getOnlyDate(),
        dateStartWeekDay = from.cadresDocument.dateStartWeekDay.orEmpty(),
        endDate = from.cadresDocument.dateEnd?.getOnlyDate().orEmpty(),
        probation = recruitment.probation.orEmpty(),
        rate = recruitment.rate?.toDouble()?.let { getRoundedDoubleAsString(it) }.orEmpty(),
        schedule = recruitment.schedule?.lowercase().orEmpty(),
        typeEmployment = recruitment.employmentType.orEmpty()
    )

    /**
     * checkNotNull makes a document without a recruitment section fail with IllegalStateException
     * rather than yield a half-filled model.
     */
    override fun map(doc: StaffDocument) =
        mapDocument(
            from = doc,
            recruitment = checkNotNull(doc.documentVariant?.fieldRecruitment)
        )

}
