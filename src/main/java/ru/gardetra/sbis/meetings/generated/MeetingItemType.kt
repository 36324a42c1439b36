/*
 * Row kinds in a meeting list, including separators and empty days.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class MeetingItemType {
    MEETING,
    DAY_SEPARATOR,
    CURRENT_SEPARATOR,
    EMPTY_DAY
}
