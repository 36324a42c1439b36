/*
 * Holds the two integer counters, all and additional, both defaulting to zero.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
data class TaskCountersModel(
    var all: Int = 0,
    var additional: Int = 0
)
