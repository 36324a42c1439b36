/*
 * Carries a Donor vacation: the shared CommonInfo overridden from AbstractVacation plus a nullable
 * Sum.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum

data class Donor(
    override val commonInfo: CommonInfo,
    val sum: Sum?
) : AbstractVacation()
