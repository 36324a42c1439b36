/*
 * Turns notification interval records into screen state and answers questions about the selected
 * variant and whether a time range covers the whole day. Times are milliseconds from the start of
 * the day, and DAY_END is the latest value.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store

import androidx.annotation.VisibleForTesting
import org.joda.time.Days
import org.joda.time.Minutes
import ru.gardetra.sbis.notices.settings.generated.NotifyInterval
import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyTime
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyVariant
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.ScreenData

private const val MILLISECONDS_IN_SECOND = 1000L
private val ONE_MIN_IN_SEC = Minutes.ONE.toStandardSeconds().seconds

@VisibleForTesting
val DAY_END: Long = (Days.ONE.toStandardSeconds().seconds - ONE_MIN_IN_SEC) * MILLISECONDS_IN_SECOND

internal val ANYTIME_INTERVAL by lazy {
    NotifyTime.fromValues(0L, DAY_END)
}

/**
 * Метод преобразует список интервалов времени в структуру данных, необходимую для дальнейшего отображения.
 */
internal fun configureScreenData(intervals: ArrayList<NotifyInterval>): ScreenData {
    var type = NotifyIntervalType.ANY_DAYS
    var start = 0L
    var end = 0L
    val variants = ArrayList<NotifyVariant>(intervals.size)
    // If several intervals are on, the last one wins; if none is on, the type stays ANY_DAYS and
    // both times stay 0.
    intervals.forEach {
        if (it.isOn) {
            start = it.notifyTime.start
            end = it.notifyTime.end
            type = it.notificationType
        }
        variants.add(NotifyVariant(it.name, it.isOn, it.notificationType))
    }

    return ScreenData(
        variants = variants,
        selectedVariantType = type,
        startTime = start,
        endTime = end,
        needShowPickers = true
    )
}

internal fun configureVariants(
    notifyVariants: List<NotifyVariant>,
    notifyIntervalType: NotifyIntervalType
): List<NotifyVariant> =
    notifyVariants.apply {
        forEach {
            it.isEnabled = it.notificationType == notifyIntervalType
        }
    }

internal fun List<NotifyVariant>.getSelectedIntervalType(): NotifyIntervalType? {
    if (isEmpty()) return null

    // Also null when no variant is enabled; with several enabled, the first is taken.
    return this.find { it.isEnabled }?.notificationType
}

internal fun isAnytimeInterval(notifyIntervalType: NotifyIntervalType?, startTime: Long, endTime: Long): Boolean {
    // Only the ANY_DAYS type spanning exactly 0 to DAY_END counts as anytime.
    if (notifyIntervalType != NotifyIntervalType.ANY_DAYS) return false
    return startTime == 0L && endTime == DAY_END
}
