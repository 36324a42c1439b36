/*
 * Mutable model of one accrual, keeping each value and payment type beside a previous one; every
 * field has a default, so it can be built empty.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class Accrual(
    var accrualType: String = "",
    var value: AccrualValue? = null,
    var valuePrevious: AccrualValue? = null,
    var isPrepayment: Boolean = false,
    var isUnaccented: Boolean = false,
    var isPersent: Boolean = false,
    var paymentType: PaymentTypeEnum? = null,
    var paymentTypePrevious: PaymentTypeEnum? = null
)
