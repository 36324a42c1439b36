/*
 * Holds one file attached to a task description, with identity, media details and sync status,
 * defaulting to an empty, synced file of UNDEFINED type.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class TaskDescriptionFile(
    var uri: String = "",
    var localId: UUID? = null,
    var cloudId: UUID? = null,
    var cloudRedactionId: String? = null,
    var type: TaskDescriptionFileType = TaskDescriptionFileType.UNDEFINED,
    var durationSeconds: Int = 0,
    var waveform: String = "",
    var emotion: Int = 0,
    var transcript: String = "",
    var syncState: TaskDescriptionFileSyncState = TaskDescriptionFileSyncState.SYNCED,
    var syncError: String = ""
)
