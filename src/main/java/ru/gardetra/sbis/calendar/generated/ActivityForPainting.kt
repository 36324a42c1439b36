/*
 * Parcelable painting data: an event type with start and end percentages, defaulting to USUAL, 0
 * and 0.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ActivityForPainting(
    var type: EventType = EventType.USUAL,
    var percentStart: Int = 0,
    var percentEnd: Int = 0
): Parcelable
