/*
 * Holds allowed meeting types in a set, empty by default.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.HashSet

@Keep
data class MeetingRegistryConfiguration(
        var allowedTypes: HashSet<MeetingType> = HashSet()
)
