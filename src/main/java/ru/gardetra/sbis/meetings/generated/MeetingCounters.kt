/*
 * Holds two meeting counts, new and all, both required integers.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
data class MeetingCounters(
        var counterNew: Int,
        var counterAll: Int
) {

}
