/*
 * Mutable dashboard record whose defaults are state 0, both flags false, value 0.0, and
 * paymentDate at construction time.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class ClosestPaymentDashboard(
    var state: Int = 0,
    var isEarlyAdvance: Boolean = false,
    var canRequestEarlyAdvance: Boolean = false,
    var value: Double = 0.0,
    var paymentDate: Date = Date()
)
