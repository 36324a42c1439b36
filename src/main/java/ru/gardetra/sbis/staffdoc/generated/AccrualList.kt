/*
 * Groups accruals under one total and payment type; only the previous total may be null, while the
 * current one defaults to zero.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class AccrualList(
    var accrualSum: Double = 0.0,
    var paymentType: PaymentTypeEnum? = null,
    var accrualSumPrevious: Double? = null,
    var accruals: ArrayList<Accrual> = ArrayList()
)
