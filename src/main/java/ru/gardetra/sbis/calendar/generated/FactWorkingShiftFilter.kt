/*
 * Describes a request for one person's shifts between dateFrom and dateTo, with an optional sync
 * subscription id.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class FactWorkingShiftFilter(
    var personUuid: UUID,
    var dateFrom: Date,
    var dateTo: Date,
    var eventSyncSubscriptionId: UUID? = null,
)
