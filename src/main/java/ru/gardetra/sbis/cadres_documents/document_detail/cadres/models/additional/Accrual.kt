package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional

/**
 * Отдельное начисление.
 *
 * @param name Наименование начисления.
 * @param currentValue Данные о текущем начислении.
 * @param previousValue Данные о предыдущем начислении.
 * @param isPrepayment Аванс без процентов?
 * @param isPercent Аванс в процентах?
 * @param isUnaccented Неначисленный?
 * @param paymentType Тип оплаты для иконки начисления
 * @param previousPaymentType Тип оплаты для иконки начисления предыдущей версии
 */
data class Accrual(
    val name: String,
    val currentValue: Value,
    val previousValue: Value,
    val isPrepayment: Boolean,
    val isPercent: Boolean,
    val isUnaccented: Boolean,
    val paymentType: Type,
    val previousPaymentType: Type
) {
    /**
     * Данные о сумме начисления.
     *
     * @param sum Сумма начисления.
     * @param percent Процент для отображения аванса.
     */
    data class Value(
        val sum: Double,
        val percent: String
    )

    /**
     * Тип начисления для иконки (почасовые/помесячные/посменные).
     */
    enum class Type {
        /**
         * Помесячные начисления.
         */
        MONTH,

        /**
         * Почасовые начисления.
         */
        HOUR,

        /**
         * Посменные начисления.
         */
        SHIFT,

        /**
         * Тип индикатора не указан, иконка скрыта.
         */
        NO_TYPE
    }
}
