/*
 * Holds the data of an additional agreement for a civil contract, and shows only the first three
 * payment phases until switchExpanded sets isExpanded.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Доп. соглашение, общая сумма и порядок выплаты для договоров ГПХ.
 */
data class CivilAddAgreement(
    override val rpDocument: RpDocument,
    override val commonInfo: AbstractCadresDocument.CommonInfo,
    val parentDocUuid: UUID,
    val parentDocName: String,
    val startDate: String,
    val periodStart: Date,
    val periodEnd: Date? = null,
    val sum: Double,
    val singlePayment: SinglePayment?,
    val paymentsVisibility: Boolean,
    private val phases: List<PaymentPhase>
) : AbstractCadresDocument() {

    /**
     * True only when the phases outnumber the visible limit, for example four phases against a
     * limit of three.
     */
    val haveShowMore: Boolean get() = phases.count() > DEFAULT_COUNT_OF_VISIBLE_PHASES
    /**
     * Collapsed, five phases yield the first three; expanded, all five.
     */
    val paymentsPhases: List<PaymentPhase> get() = if (isExpanded) phases else phases.take(DEFAULT_COUNT_OF_VISIBLE_PHASES)

    /**
     * Starts collapsed. Because it is declared in the class body, copy() resets it to false and
     * equals ignores it.
     */
    var isExpanded: Boolean = false
        private set

    fun switchExpanded() {
        isExpanded = !isExpanded
    }

    data class SinglePayment(
        val description: String,
        val sum: Double?
    )

    data class PaymentPhase(
        val description: String,
        val sum: Double?
    )

    companion object {
        const val DEFAULT_COUNT_OF_VISIBLE_PHASES = 3
    }
}
