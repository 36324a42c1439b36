/*
 * State of the interval screen. notifyTime builds a new NotifyTime from the stored millisecond
 * bounds each time it is read.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data

import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType

class ScreenData(
    val variants: List<NotifyVariant>,
    val selectedVariantType: NotifyIntervalType,
    val startTime: Long,
    val endTime: Long,
    val needShowPickers: Boolean
) {
    val notifyTime: NotifyTime
        get() = NotifyTime.fromValues(startTime, endTime)
}
