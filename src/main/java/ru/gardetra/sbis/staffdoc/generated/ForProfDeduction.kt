/*
 * Holds a deduction notification's number, an optional date and an optional amount, with an upper
 * amount limit.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import org.joda.time.LocalDate

@Keep
data class ForProfDeduction(var notificationNumber: String = "",
                            var notificationDate: LocalDate? = null,
                            var amount: Double? = null)
{
    companion object {
        /**
         * Nothing in this class enforces this ceiling on amount.
         */
        const val MAX_AMOUNT = 9999999999.99
    }
}
