/*
 * Declares suspending operations on mail chains and single mails, keyed by UUID: lookups may
 * return null, and each mutating command reports its outcome as a CommandStatus.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.mail

import java.util.UUID

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.generated.ConversationViewData
import ru.gardetra.sbis.communicator.generated.Mail

/**
 * Интерактор бизнес-логики работы со списком цепочек писем.
 */
interface MailListInteractor {

    suspend fun hasSingleMailbox(): Boolean
    /**
     * The result is nullable, so callers must handle a missing chain.
     */
    suspend fun getMailChain(chainUuid: UUID): ConversationViewData?
    suspend fun getMail(
        chainUuid: UUID,
        mailUuid: UUID
    ): Mail?
    suspend fun markAsImportant(uuids: List<UUID>, important: Boolean): CommandStatus
    /**
     * The boolean gives the direction, so one call both sets and clears spam.
     */
    suspend fun markAsSpam(uuids: List<UUID>, spam: Boolean): CommandStatus
    suspend fun unsubscribe(chainUuid: UUID): CommandStatus
    suspend fun deleteMails(mailUuids: List<UUID>): CommandStatus
    suspend fun undeleteMails(mailUuids: List<UUID>): CommandStatus
    /**
     * Takes chain UUIDs, unlike deleteMails, which takes mail UUIDs.
     */
    suspend fun deleteChains(chainUuids: List<UUID>): CommandStatus
    suspend fun undeleteChains(chainUuids: List<UUID>): CommandStatus
    /**
     * Chain-level counterpart of markAsImportant.
     */
    suspend fun markChainAsImportant(uuids: List<UUID>, important: Boolean): CommandStatus
    suspend fun markChainsAsRead(chainUuids: List<UUID>, read: Boolean): CommandStatus
    suspend fun markMailsAsRead(mailUuids: List<UUID>, read: Boolean): CommandStatus
}
