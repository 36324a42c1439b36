/*
 * Pairs the onMe and fromMe TasksCounter values, each a fresh counter by default, with an optional
 * faceUuid.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class RegistryCounters(
    var onMe: TasksCounter = TasksCounter(),
    var fromMe: TasksCounter = TasksCounter(),
    var faceUuid: UUID? = null
)
