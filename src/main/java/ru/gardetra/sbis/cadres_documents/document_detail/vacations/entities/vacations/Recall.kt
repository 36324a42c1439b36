/*
 * Holds a vacation recall document as an immutable value that shares commonInfo with the other
 * vacation types and nests an optional extension record.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations

import java.util.Date
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.WithoutCountPeriodInfo
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Most detail fields are nullable Strings. showReasonComment is kept apart from
 * recallReasonComment, and workingPeriodDetailed is a non-null list that may be empty.
 */
data class Recall(
    override val commonInfo: CommonInfo,
    val docInfo: String?,
    val prolongDate: String?,
    val reason: String,
    val recallReasonComment: String?,
    val showReasonComment: Boolean,
    val sickInfo: String?,
    val prolongInfo: ProlongInfo?,
    val deductionInfo: String?,
    val deductionSum: Sum?,
    val workingPeriod: String?,
    val workingPeriodDetailed: List<WithoutCountPeriodInfo>
) : AbstractVacation() {
    /**
     * Start date, end date and day count are each nullable, so a partly filled extension can still
     * be held.
     */
    data class ProlongInfo(
        val startDate: Date?,
        val endDate: Date?,
        val days: Double?,
        val typeText: SbisString,
        val isShortPeriod: Boolean
    )
}
