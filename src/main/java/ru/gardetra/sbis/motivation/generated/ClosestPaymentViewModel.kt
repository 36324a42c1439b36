/*
 * Mutable payment model defaulting to state FUTURE, an empty card, a construction-time paymentDate
 * and bank, its only nullable field, null.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class ClosestPaymentViewModel(
    var value: Money = Money(),
    var card: String = "",
    var isCard: Boolean = false,
    var paymentDate: Date = Date(),
    var state: PaymentState = PaymentState.FUTURE,
    var bank: String? = null
)
