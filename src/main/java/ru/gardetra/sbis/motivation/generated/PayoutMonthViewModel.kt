package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.Date

/**
 *  Payment Purpose Description
 */
@Keep
data class PayoutMonthViewModel(
    /**
     *  Expected receipt date.
     */
    var receiveDate: Date = Date(),

    /**
     *  Value.
     */
    var value: Money = Money()
)
