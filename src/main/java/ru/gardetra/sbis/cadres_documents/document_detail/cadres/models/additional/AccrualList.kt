package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional

/**
 * Список отдельных начислений.
 *
 * @param accrualsSum Сумма начислений.
 * @param accrualsSumPrev Сумма начислений предыдущего протокола.
 * @param accruals Список с отдельными начислениями.
 */
data class AccrualList(
    val accrualsSum: Double,
    val accrualsSumPrev: Double,
    val accruals: List<Accrual>
) {
    /**
     * Нужно ли показывать сумму начислений (задана и не равна нулю).
     */
    val isAccrualSumVisible: Boolean
        get() = accrualsSum != -1.0 && accrualsSum != 0.0

    /**
     * The -1.0 sums mark the total as not set, so isAccrualSumVisible hides it, just as it hides a
     * zero total.
     */
    companion object {
        /**
         * Пустой список начислений.
         */
        val EMPTY = AccrualList(
            accrualsSum = -1.0,
            accrualsSumPrev = -1.0,
            accruals = emptyList()
        )
    }
}
