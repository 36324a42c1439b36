/*
 * Mutable data holder of a BranchType tab, an ownerFace UUID and withSync, which is false by
 * default.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class TaskFoldersCallbackData(
    var tab: BranchType,
    var ownerFace: UUID,
    var withSync: Boolean = false
)
