/*
 * Holds a message's flags and two times as mutable fields; every default is false or zero, except
 * sync status, which starts as SUCCEEDED.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.SyncStatus

@Keep
data class MailProperties(
    var isRead            : Boolean    = false,
    var isImportant       : Boolean    = false,
    var isSpam            : Boolean    = false,
    var isTrash           : Boolean    = false,
    var isDraft           : Boolean    = false,
    var timestamp         : Long       = 0L,
    var timestampSent     : Long       = 0L,
    var syncStatus        : SyncStatus = SyncStatus.SUCCEEDED,
)
