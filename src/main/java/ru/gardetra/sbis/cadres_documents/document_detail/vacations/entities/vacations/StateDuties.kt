/*
 * A vacation type that holds one paid-or-not value next to a mutable list of such values, plus an
 * optional reason and an optional sum.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.staffdoc.generated.PaidOrNotDto

data class StateDuties(
    override val commonInfo: CommonInfo,
    val paidOrNot: PaidOrNotDto,
    val paidOrNotOptions: ArrayList<PaidOrNotDto>,
    val reason: String?,
    val sum: Sum?
) : AbstractVacation()
