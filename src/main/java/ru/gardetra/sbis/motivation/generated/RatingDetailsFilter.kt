/*
 * Filter for rating details: the rating id and the person's UUID.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class RatingDetailsFilter(
    var ratingId: Long,

    var personUuid: UUID

)
