package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.Date

/**
 *  Payment Purpose Description
 */
@Keep
data class PayoutViewModel(
    var id: Long = 0,

    /**
     *  Expected receipt date.
     */
    var receiveDate: Date = Date(),

    /**
     *  Payment Condition Comment.
     */
    var comment: String = "",

    /**
     *  Value.
     */
    var value: Money = Money(),

    /**
     *  Sign of belonging to the paid group.
     */
    var isInPaidGroup: Boolean = false
)
