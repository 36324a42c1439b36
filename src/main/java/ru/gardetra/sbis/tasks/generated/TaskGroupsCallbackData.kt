/*
 * Mutable data holder of a BranchType tab and an ownerFace UUID.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class TaskGroupsCallbackData(
    var tab: BranchType,
    var ownerFace: UUID
)
