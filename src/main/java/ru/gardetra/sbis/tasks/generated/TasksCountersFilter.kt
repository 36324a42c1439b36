/*
 * Filter for TasksCounters.list and refresh that holds the list of face UUIDs.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

@Keep
public data class TasksCountersFilter(
    var faceUuid: ArrayList<UUID>
)
