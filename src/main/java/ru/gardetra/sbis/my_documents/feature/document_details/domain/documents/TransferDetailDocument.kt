/*
 * Holds a transfer document's current values beside their previous ones, each pair with its own
 * changed flag, and adds visibility checks for the two sums.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import kotlinx.parcelize.Parcelize

/**
 * Документ "Перевод"
 */
@Parcelize
data class TransferDetailDocument(
    override val commonInfo: MyDocumentsDetailCommonInfo,
    val dateStart: String,
    val dateStartWeekDay: String,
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
    val mainPaymentType: PaymentType,
    val mainPaymentTypePrev: PaymentType,
    val sumChanged: Boolean,
    val sum: Double,
    val sumPrev: Double,
    val hasChanges: Boolean
) : MyDocumentsDetailDocument() {

    /**
     * Shown unless the previous sum is exactly -1.0 or 0.0; for example 1500.0 gives true and 0.0
     * gives false.
     */
    fun isSumPrevVisible() = sumPrev != -1.0 && sumPrev != 0.0

    /**
     * Applies the same rule to the current sum.
     */
    fun isSumVisible() = sum != -1.0 && sum != 0.0
}
