/*
 * Parcelable pair of an interval type and its NotifyTime. startTime and endTime are read from
 * intervalTime on each access, so they cannot drift from it.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType

@Parcelize
data class NotifyInterval(
    val intervalType: NotifyIntervalType,
    val intervalTime: NotifyTime
) : Parcelable {
    val endTime: LocalDateTime
        get() = intervalTime.endTime
    val startTime: LocalDateTime
        get() = intervalTime.startTime
}
