/*
 * Four tab kinds: calendar, my documents, activity and schedule, kept by @Keep.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class TabType {
    CALENDAR,
    MY_DOCUMENTS,
    ACTIVITY,
    SCHEDULE
}
