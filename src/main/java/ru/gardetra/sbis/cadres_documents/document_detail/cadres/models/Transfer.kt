/*
 * Holds a transfer document's old and new department, position, rate, schedule, payment type and
 * sum, each with a changed flag. Derived visibility and period flags are computed once at
 * construction.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.Accrual
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Структура данных документа типа "Перемещение"
 */
data class Transfer(
    override val rpDocument: RpDocument,
    override val commonInfo: CommonInfo,
    val dateStart: String,
    val dateStartWeekDay: String,
    val dateEnd: String?,
    val dateEndWeekDay: String?,
    val departmentChanged: Boolean,
    val department: String,
    val departmentPrev: String,
    val positionChanged: Boolean,
    val position: String,
    val positionPrev: String,
    val rateChanged: Boolean,
    val rate: String,
    val ratePrev: String,
    val scheduleChanged: Boolean,
    val schedule: String,
    val schedulePrev: String,
    val mainPaymentTypeChanged: Boolean,
    val mainPaymentType: Accrual.Type,
    val mainPaymentTypePrev: Accrual.Type,
    val sumChanged: Boolean,
    val sum: Double,
    val sumPrev: Double,
    val hasChanges: Boolean
) : AbstractCadresDocument() {

    override val isExpandedByDefault = true
    /**
     * Both -1.0 and 0.0 hide the sum, and so does an unchanged sum: 5000.0 with sumChanged false
     * stays hidden.
     */
    val isSumVisible = sum != -1.0 && sum != 0.0 && sumChanged
    /**
     * Unlike sum, ignores sumChanged.
     */
    val isSumPrevVisible = sumPrev != -1.0 && sumPrev != 0.0
    /**
     * A null dateEnd means a single start date rather than a period.
     */
    val isPeriod = dateEnd != null
}
