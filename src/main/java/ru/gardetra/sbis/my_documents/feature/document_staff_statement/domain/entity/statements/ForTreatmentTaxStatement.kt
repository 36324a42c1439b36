/*
 * Holds a parcelable treatment-refund tax statement with document identity, notification details,
 * an optional amount, the treatment kind and a return flag; it also defines the treatment kinds
 * and a cap for conventional treatment.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Заявление о возврате за лечение.
 */
@Parcelize
data class ForTreatmentTaxStatement(
    override val documentUUID: UUID,
    override val documentDate: Date,
    override val documentTitle: String?,
    val date: Date?,
    val notificationNumber: String,
    val notificationDate: Date?,
    val notificationAddress: String,
    val amount: Double?,
    val treatmentType: TreatmentType,
    val returnTax: Boolean
) : TaxStatement(), Parcelable {

    /**
     * Вид лечения.
     */
    enum class TreatmentType {
        CONVENTIONAL, EXPENSIVE;

        companion object {
            /**
             * Aliases CONVENTIONAL.
             */
            val DEFAULT = CONVENTIONAL
        }
    }

    /**
     * The cap is a Double like amount, but this class never compares the two.
     */
    companion object {
        /**
         * Предельная сумма обычного лечения.
         */
        const val MAX_CONVENTIONAL_AMOUNT = 120_000.0
    }
}
