package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Заявление на предоставление налоговых вычетов по строительству/покупке жилья
 *
 * @property documentUUID Идентификатор документа
 * @property documentDate Дата документа
 * @property documentTitle Заголовок документа
 * @property date Дата приобретения/начала строительства жилого дома / получения займа и/или процентов по нему
 * @property notificationNumber Номер свидетельства или уведомления
 * @property notificationDate Дата свидетельства или уведомления
 * @property notificationAddress Адрес расположения жилого дома
 * @property amount Сумма фактически произведенных расходов, руб.
 * @property spentType Тип расходов
 * @property returnTax Возврат налога
 *
 */
@Parcelize
data class BuyingHomeTaxStatement(

    override val documentUUID: UUID,

    override val documentDate: Date,

    override val documentTitle: String?,

    val date: Date?,

    val notificationNumber: String,

    val notificationDate: Date?,

    val notificationAddress: String,

    val amount: Double?,

    val spentType: SpentType,

    val returnTax: Boolean

) : TaxStatement() {

    /**
     * Тип расходов
     *
     */
    enum class SpentType {

        /** Фактические расходы на приобретение (строительство) жилья */
        BUYING,

        /** Сумма выплаченных процентов по целевым займам (кредитам) */
        INTEREST;

        /**
         * DEFAULT is BUYING, the actual purchase or construction costs type, not INTEREST.
         */
        companion object {
            val DEFAULT = BUYING
        }

    }

    /**
     * Upper limits in rubles, the same unit as amount. The interest cap of 3,000,000.0 is
     * 1,000,000 above the purchase cap of 2,000,000.0. Both are Double, so amount compares with
     * them without conversion once its null case is handled.
     */
    companion object {

        // MAX: 2 000 000
        const val MAX_BUYING_HOME_AMOUNT = 2_000_000.0

        // MAX: 3 000 000
        const val MAX_INTEREST_HOME_AMOUNT = 3_000_000.0

    }

}
