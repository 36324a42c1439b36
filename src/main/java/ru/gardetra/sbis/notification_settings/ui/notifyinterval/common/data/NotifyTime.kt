/*
 * Parcelable pair of start and end times. fromValues reads each Long as milliseconds since the
 * epoch at UTC, so fromValues(0, 3_600_000) gives 00:00 and 01:00 on 1970-01-01.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

@Parcelize
data class NotifyTime(
    val startTime: LocalDateTime,
    val endTime: LocalDateTime
) : Parcelable {
    companion object {
        fun fromValues(start: Long, end: Long): NotifyTime {
            return NotifyTime(
                startTime = LocalDateTime(start, DateTimeZone.UTC),
                endTime = LocalDateTime(end, DateTimeZone.UTC)
            )
        }
    }
}
