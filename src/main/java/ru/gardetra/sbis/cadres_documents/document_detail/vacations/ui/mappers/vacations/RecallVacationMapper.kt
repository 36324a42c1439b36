/*
 * Converts recall-from-vacation documents between the Recall entity and VacationDocumentDto.
 * Writing fills only the recall reason comment in the type-specific submodel, while reading pulls
 * many display fields out of that submodel, so the two directions are not symmetric. Reading also
 * picks a prolongation variant by a numeric code and maps the change-period enum to a string
 * resource.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Recall
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.mapCommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.mapToWithoutCountPeriodInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toVacationDocumentDto
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.VacationMapper
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.staffdoc.generated.ChangePeriodType
import ru.gardetra.sbis.staffdoc.generated.ProlongDto
import ru.gardetra.sbis.staffdoc.generated.RecallDto
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto
import ru.gardetra.sbis.staffdoc.generated.VacationSubmodelDto

internal object RecallVacationMapper : VacationMapper<Recall> {

    override fun mapToControllerModel(vacation: Recall): VacationDocumentDto =
        vacation.toVacationDocumentDto(
            VacationSubmodelDto().apply {
                // Reason, prolongation, deduction and the other read-side fields are not sent
                // back, only the comment.
                setFieldRecallDto(RecallDto().apply {
                    recallReasonComment = vacation.recallReasonComment
                })
            }
        )

    /**
     * Throws IllegalArgumentException with this message when the submodel has no recall part, such
     * as a DTO of another vacation type.
     */
    override fun mapToEntity(model: VacationDocumentDto): Recall = with(requireNotNull(model.submodelOfType.getFieldRecallDto()) {
        "fieldRecallDto should not be null for Recall type"
    }) {
        // A null deduction leaves both deduction fields null; a deduction without a sum keeps its
        // text but gives a null deductionSum.
        Recall(
            commonInfo = model.mapCommonInfo(),
            docInfo = baseDocInfo,
            prolongDate = currentProlongStr,
            reason = reason,
            recallReasonComment = recallReasonComment,
            showReasonComment = showReasonComment,
            sickInfo = sickLeaveInfo,
            prolongInfo = prolong?.toProlong(),
            deductionInfo = deduction?.deductionStr,
            deductionSum = deduction?.sum?.let { Sum(it.sum, it.sign) },
            workingPeriod = workingPeriodsStr,
            workingPeriodDetailed = withoutCountPeriodsDetailed.mapToWithoutCountPeriodInfo()
        )
    }

    /**
     * Code 0 reads the full-period part and 1 the short-period part; any other code, or a missing
     * part for the chosen code, throws IllegalStateException and aborts the whole mapToEntity
     * call.
     */
    private fun ProlongDto.toProlong(): Recall.ProlongInfo = when (type) {
        // A null nested period gives null start and end dates rather than an error.
        0 -> with(checkNotNull(fieldProlongFullPeriod) {
            "fieldProlongFullPeriod should not be null for prolongFullPeriod type"
        }) {
            Recall.ProlongInfo(
                startDate = period?.dateStart,
                endDate = period?.dateEnd,
                days = days,
                typeText = changePeriodType.toSbisString(),
                isShortPeriod = false
            )
        }
        // Short-period dates are read directly from this part, not from a nested period.
        1 -> with(checkNotNull(fieldProlongShortPeriod) {
            "fieldProlongShortPeriod should not be null for prolongShortPeriod type"
        }) {
            Recall.ProlongInfo(
                startDate = start,
                endDate = end,
                days = days,
                typeText = changePeriodType.toSbisString(),
                isShortPeriod = true
            )
        }
        else -> error("Unexpected prolong period type: $type")
    }

    /**
     * With no else branch, a new ChangePeriodType constant will not compile until it gets its own
     * resource here.
     */
    private fun ChangePeriodType.toSbisString(): SbisString =
        PlatformSbisString.Res(
            when (this) {
                ChangePeriodType.PROLONG -> R.string.cadres_documents_vacations_prolong
                ChangePeriodType.TRANSFER -> R.string.cadres_documents_vacations_transfer
            }
        )
}
