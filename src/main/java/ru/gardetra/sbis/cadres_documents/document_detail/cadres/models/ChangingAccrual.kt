/*
 * Immutable holder for a cadres document giving new accruals, position, rate and schedule from a
 * start date, each kept beside its previous value so the two can be compared.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.AccrualList
import ru.gardetra.sbis.docflow.generated.RpDocument

data class ChangingAccrual(
        override val rpDocument: RpDocument,
        override val commonInfo: AbstractCadresDocument.CommonInfo,
        val dateStart: String,
        val dateStartWeekDay: String,
        val dateEnd: String?,
        val accrualsList: AccrualList,
        val accrualsPrevList: AccrualList,
        val department: String,
        val position: String,
        val positionPrev: String,
        val rate: String,
        val ratePrev: String,
        val schedule: String,
        val schedulePrev: String): AbstractCadresDocument() {

    /**
     * These flags are computed once at construction from the constructor values. Whitespace-only
     * strings count as absent here.
     */
    val hasPrevScheduleOrRate: Boolean = schedulePrev.isNotBlank() || ratePrev.isNotBlank()
    val hasScheduleOrRate: Boolean = schedule.isNotBlank() || rate.isNotBlank()
    /**
     * This compares raw strings, so rate "1" against ratePrev "1.0" counts as different, while two
     * blank rates count as equal.
     */
    val hasDifferentScheduleAndRate: Boolean = rate != ratePrev || schedule != schedulePrev
}
