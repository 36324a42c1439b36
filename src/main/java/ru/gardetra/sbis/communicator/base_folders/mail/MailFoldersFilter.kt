/*
 * Declares the four filter setters a mail folders provider accepts. Every parameter is nullable
 * except the conversation type.
 */
package ru.gardetra.sbis.communicator.base_folders.mail

import ru.gardetra.sbis.communicator.generated.ConversationType
import java.util.UUID

/**
 * Фильтр для папок почты.
 */
interface MailFoldersFilter {
    fun setFromMailboxes(mailboxes: List<UUID>?)

    fun setMailbox(mailbox: UUID?)

    fun setParentFolder(parentFolder: UUID?)

    fun setConversationType(conversationType: ConversationType)
}
