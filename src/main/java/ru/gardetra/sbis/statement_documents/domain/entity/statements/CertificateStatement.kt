/*
 * Parcelable statement requesting workplace certificates; it overrides the shared document fields
 * of AbstractStatement and adds the selected certificate kinds with their periods, copies, purpose
 * and delivery.
 */
package ru.gardetra.sbis.statement_documents.domain.entity.statements

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.DeliveryType
import java.util.Date
import java.util.UUID

@Parcelize
data class CertificateStatement(

    override val documentUUID: UUID,

    override val documentDate: Date,

    override val documentTitle: String?,

    val types: Set<CertificateType>,

    val period2NDFL: String?,

    val periodSalary: String?,

    val benefitType: BenefitType,

    val other: String?,

    val numberOfCopies: Int,

    val purpose: String,

    val deliveryType: DeliveryType,

    val emailOrAddress: String?
) : AbstractStatement() {

    /**
     * Kept in a Set, so each kind appears at most once in one statement.
     */
    enum class CertificateType {
        NDFL, SALARY, POSITION_SALARY, BENEFIT, EXPERIENCE, WORKING_CONDITION, OTHER
    }

    enum class BenefitType {
        CHILD_BIRTH, CHILD_CARE;

        companion object {
            /**
             * CHILD_BIRTH is the fallback value for benefitType, which cannot be null.
             */
            val DEFAULT = CHILD_BIRTH
        }
    }
}
