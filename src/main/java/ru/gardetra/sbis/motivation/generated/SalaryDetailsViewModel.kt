/*
 * Mutable display data for one salary detail entry; receive date and amount default to null.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class SalaryDetailsViewModel (
    var name: String = "",
    var nameTextColor: TextColor = TextColor.DEFAULT,
    var subtitle: String = "",
    var receiveDate: Date? = null,
    var isIssued: Boolean = false,
    var value: Money? = null
)
