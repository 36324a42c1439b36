/*
 * Parcelable set of sync states held in TaskDescriptionFile.syncState.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TaskDescriptionFileSyncState : Parcelable {
    SYNCED,
    EXPECTED,
    ERROR,
    FATAL_ERROR
}
