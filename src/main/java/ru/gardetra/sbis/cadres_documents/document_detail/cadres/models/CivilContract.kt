/*
 * Models a civil-contract cadres document, adding department, position, dates, sums and a payment
 * type with dated phases, plus a mutable flag for expanding the phase list.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models

import java.util.Date

import ru.gardetra.sbis.docflow.generated.RpDocument

data class CivilContract(
    override val rpDocument: RpDocument,
    override val commonInfo: AbstractCadresDocument.CommonInfo,
    val department: String?,
    val position: String?,
    val startDate: Date,
    val endDate: Date?,
    val calculationType: Type,
    val phases: List<Phase>,
    val sum: Double?,
    val secondarySum: Double?,
    val prepaymentDate: Date?,
) : AbstractCadresDocument() {

    companion object {
        const val DEFAULT_COUNT_OF_VISIBLE_PHASES = 3
    }

    /**
     * This is a body property, so equals, hashCode, toString and copy ignore it, and a copy always
     * starts collapsed.
     */
    var isExpanded = false

    /**
     * True only with more than three phases: four phases give true, three give false.
     */
    val haveShowMore: Boolean
        get() = phases.size > DEFAULT_COUNT_OF_VISIBLE_PHASES

    data class Phase(
        val name: String,
        val description: String,
        val date: Date,
        val accrualSum: Double?
    )

    enum class Type {
        ONCE,
        PREPAYMENT,
        BY_PHASE,
        BY_MONTH,
        BY_QUARTER
    }

}
