/*
 * Carries a change type, its owner face and an optional dialog UUID defaulting to null.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class TaskActionsCallbackData (
        var type: TaskActionsType,
        var ownerFace: UUID,
        var dialogUuid: UUID? = null
)
