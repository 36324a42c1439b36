/*
 * Holds a compensation vacation's data on top of the CommonInfo that AbstractVacation requires,
 * with optional working period, fire date and sum.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations

import java.util.Date

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.WithoutCountPeriodInfo

/**
 * withDismissal defaults to true, so callers that omit it get the with-dismissal case.
 */
data class Compensation(
    override val commonInfo: CommonInfo,
    val text: String,
    val withDismissal: Boolean = true,
    val workingPeriod: String?,
    val workingPeriodDetailed: List<WithoutCountPeriodInfo>,
    val fireDate: Date?,
    val sum: Sum?
) : AbstractVacation() {
    /**
     * Returns true whenever workingPeriod is non-null, whatever workingPeriodDetailed contains; a
     * null workingPeriod returns false.
     */
    override val isPeriodsHidden: Boolean
        get() = workingPeriod != null
}
