/*
 * Pairs a DialogTasksGroup with a count that defaults to 0, and the type is required.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
data class DialogTasksGroupModel(
        var type: DialogTasksGroup,

        var count: Int = 0
)
