package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Налоговый вычет на образование.
 *
 * @param date дата с которой предоставить НВ
 * @param notificationNumber номер уведомления о праве на вычет
 * @param notificationDate дата уведомления о праве на вычет
 * @param notificationAddress адрес налогового органа, выдавшего уведомление
 * @param amount размер вычета
 * @param educableType создаваемый тип вычета по образованию
 * @param returnTax "удержать излишне возвращённый налог"
 *
 * @property MAX_MY_AMOUNT максимальный размер вычета: свое образование и образовании брата или сестры.
 *                       Или 120 000 руб за обучение двоих детей
 * @property MAX_CHILDREN_AMOUNT максимальный размер вычета за обучение одного ребенка
 */
@Parcelize
data class ForEducationTaxStatement (

    override val documentUUID: UUID,
    override val documentDate: Date,
    override val documentTitle: String?,
    val date: Date?,
    val notificationNumber: String,
    val notificationDate: Date?,
    val notificationAddress: String,
    val amount: Double?,
    val educableType: EducableType,
    val returnTax: Boolean,

) : TaxStatement() {
    enum class EducableType {
        MY, CHILDREN, SIBLING;
        companion object {
            /**
             * Fallback type. educableType is non-null, so a statement always holds one of the
             * three values.
             */
            val DEFAULT = MY
        }
    }

    companion object{
        /**
         * Cap for MY and SIBLING; per the KDoc, 120000.00 also caps two children together. Kept as
         * a Double to compare with amount.
         */
        const val MAX_MY_AMOUNT = 120000.00
        /**
         * Cap for one child, below MAX_MY_AMOUNT, so the limit on amount depends on educableType.
         */
        const val MAX_CHILDREN_AMOUNT = 50000.00
    }
}
