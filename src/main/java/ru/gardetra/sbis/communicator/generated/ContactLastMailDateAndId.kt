/*
 * Holds the dates and ids of the last incoming and outgoing mail, and all four fields default to
 * null.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ContactLastMailDateAndId (

    var lastIncomeMailDate: Long? = null,
    var lastIncomeMailId: UUID? = null,
    var lastOutcomeMailDate: Long? = null,
    var lastOutcomeMailId: UUID? = null
)
