/*
 * Parcelable pair of a person UUID and a month that converts to the generated RatingListFilter,
 * passing the month first.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.data

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation.generated.RatingListFilter

@Parcelize
class RatingsListFilter (
    val personUUID: UUID,
    val month: Date
) : Parcelable {

    fun toControllerFilter() = RatingListFilter(month, personUUID)
}
