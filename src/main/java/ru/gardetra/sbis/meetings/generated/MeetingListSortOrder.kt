/*
 * Ascending or descending order for a meeting list.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class MeetingListSortOrder {
    ASC,
    DESC
}
