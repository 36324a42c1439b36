/*
 * Enumerates the kinds of notification interval: work days, any days, weekend days or a work
 * shift.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

@Keep
enum class NotifyIntervalType {
    WORK_DAYS,
    ANY_DAYS,
    WEEKEND_DAYS,
    WORK_SHIFT;
}
