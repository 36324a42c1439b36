package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.DeliveryType

/**
 * Справка
 */
@Parcelize
data class CertificateStatement(
    override val documentUUID: UUID,
    override val documentDate: Date,
    override val documentTitle: String?,
    /**
     * Список типов справок
     */
    val types: Set<CertificateType>,
    /**
     * Период для 2-ндфл
     */
    val period2NDFL: String?,
    /**
     * Период для зарплатной справки
     */
    val periodSalary: String?,
    /**
     * Тип пособия
     */
    val benefitType: BenefitType,
    /**
     * Другая информация о справке
     */
    val other: String?,
    /**
     * Количество экземпляров
     */
    val numberOfCopies: Int,
    /**
     * Цель приобретения справки
     */
    val purpose: String,
    /**
     * Способ получения справки
     */
    val deliveryType: DeliveryType,
    /**
     * Адрес получения справки или электронная почта
     */
    val emailOrAddress: String?
) : AbstractStatement() {

    /**
     * Типы справок
     */
    enum class CertificateType {
        /**
         * Several types can be requested at once, each at most once since types is a Set.
         * Parcelize stores enum values by name, so renaming a constant breaks restoring saved
         * statements.
         */
        NDFL,
        SALARY,
        POSITION_SALARY,
        BENEFIT,
        EXPERIENCE,
        WORKING_CONDITION,
        OTHER
    }

    enum class BenefitType {
        CHILD_BIRTH,
        CHILD_CARE;

        companion object {
            /**
             * benefitType is non-null, so every certificate carries one even when types lacks
             * BENEFIT.
             */
            val DEFAULT = CHILD_BIRTH
        }
    }

}
