/*
 * Parcelable record of a task's media file with its local and cloud IDs, recording details and
 * sync status.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Not a data class, so two instances compare by identity.
 */
@Parcelize
class TaskDescriptionFile(
    val localId: UUID?,
    val cloudId: UUID?,
    val cloudRedactionId: String?,
    val uri: String,
    val type: TaskDescriptionFileType,
    val durationSeconds: Int,
    val waveform: String,
    val emotion: Int,
    val transcript: String,
    val syncState: TaskDescriptionFileSyncState,
    val syncError: String
) : Parcelable
