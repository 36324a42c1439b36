package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Список начислений.
 *
 * @param accrualsSum итоговая сумма начислений.
 * @param accrualsSumPrev итоговая сумма прошлого периода.
 * @param accruals список начислений.
 */
@Parcelize
data class AccrualList(
    val accrualsSum: Double,
    val accrualsSumPrev: Double,
    val accruals: List<Accrual>
) : Parcelable {
    // Сумма показывается, если она не равна -1.0 и не нулевая
    val isAccrualSumPrevVisible
        get() = accrualsSumPrev != -1.0 && accrualsSumPrev != 0.0

    /**
     * Only -1.0 and 0.0 hide the sum. Any other value is shown, including other negatives: -2.0 is
     * visible.
     */
    val isAccrualSumVisible
        get() = accrualsSum != -1.0 && accrualsSum != 0.0
}
