/*
 * Carries an Education vacation: shared CommonInfo, a nullable Sum, and payment data typed as
 * PaidOrNotDto.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.staffdoc.generated.PaidOrNotDto

/**
 * paidInfo holds one PaidOrNotDto, while paySelectOptions holds a list of the same type.
 */
data class Education(
    override val commonInfo: CommonInfo,
    val paidInfo: PaidOrNotDto,
    val paySelectOptions: List<PaidOrNotDto>,
    val sum: Sum?
) : AbstractVacation()
