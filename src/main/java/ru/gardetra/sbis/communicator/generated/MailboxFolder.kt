/*
 * Describes one folder: both ids are required; title, send permission and main-channel flag have
 * defaults.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class MailboxFolder(
    var folderId: UUID,
    var mailboxId: UUID,
    var title: String = "",
    var canSendMessage: Boolean = true,
    var isMainChannel: Boolean = false
)
