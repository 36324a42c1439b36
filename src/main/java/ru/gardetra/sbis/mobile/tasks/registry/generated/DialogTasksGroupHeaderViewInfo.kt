/*
 * Holds a mutable title and count for a group header, defaulting to an empty title and 0.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
data class DialogTasksGroupHeaderViewInfo(
        var title: String = "",

        var count: Int = 0
)
