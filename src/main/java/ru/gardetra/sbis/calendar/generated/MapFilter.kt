/*
 * Pairs a person UUID with a date; neither field has a default, so both must be supplied.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

@Keep
data class MapFilter(
    var personUuid: UUID,
    var date: Date
)
