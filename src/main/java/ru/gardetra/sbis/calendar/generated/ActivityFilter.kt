/*
 * Parcelable filter for one person's activities between two dates, defaulting to the main activity
 * type and no map place.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ActivityFilter(
    var personUuid: UUID,
    var dateFrom: Date,
    var dateTo: Date,
    var activityType: ActivityTypeForFilter = ActivityTypeForFilter.MAIN_ACTIVITY,
    var mapPlaceUuid: UUID? = null
): Parcelable
