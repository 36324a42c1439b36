/*
 * Meeting kinds a MeetingFilter may allow; ALL is its default.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class MeetingFilterMeetingsType {
    ALL,
    CONFERENCES,
    WEBINARS,
    ACTIVITIES,
    INTERVIEWS,
    PRESENTATIONS
}
