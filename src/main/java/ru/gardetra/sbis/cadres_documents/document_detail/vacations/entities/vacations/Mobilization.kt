/*
 * Carries a Mobilization vacation with CommonInfo, an optional ground and a required
 * manual-correction flag.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo

/**
 * ground defaults to null, but isPeriodManuallyCorrected has no default and must always be passed.
 */
data class Mobilization(
    override val commonInfo: CommonInfo,
    val ground: String? = null,
    val isPeriodManuallyCorrected: Boolean
) : AbstractVacation()
