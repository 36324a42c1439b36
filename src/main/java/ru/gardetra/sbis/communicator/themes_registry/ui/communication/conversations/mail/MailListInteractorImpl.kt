/*
 * Runs each mail operation on the controller on the IO dispatcher, so the suspending caller never
 * blocks its own thread on controller work. Every method asks the provider for the controller
 * inside that IO block, makes one call, and returns the controller's result unchanged. UUID lists
 * are converted with asArrayList before being handed over. The class keeps no state beyond the
 * provider, so calls are independent and need no order. hasSingleMailbox is the one method that
 * computes its answer rather than passing it through.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.mail

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.communicator.generated.ConversationViewData
import ru.gardetra.sbis.communicator.generated.Mail
import ru.gardetra.sbis.communicator.generated.MailController

/**
 * Определяем здесь реализацию [MailListInteractor] для доступа к методам контроллера на уровне бизнес-логики.
 *
 * @property mailControllerProvider провайдер [MailController].
 */
internal class MailListInteractorImpl(
    private val mailControllerProvider: DependencyProvider<MailController>
) : MailListInteractor {

    override suspend fun markAsImportant(uuids: List<UUID>, important: Boolean): CommandStatus {
        // withContext suspends the caller until the block finishes and yields the block's last
        // expression as the return value.
        return withContext(Dispatchers.IO) {
            // The provider is queried inside the IO block, so any work done by get() also stays
            // off the caller's thread.
            mailControllerProvider.get().markAsImportant(uuids.asArrayList(), important)
        }
    }

    override suspend fun markAsSpam(uuids: List<UUID>, spam: Boolean): CommandStatus {
        return withContext(Dispatchers.IO) {
            mailControllerProvider.get().markAsSpam(uuids.asArrayList(), spam)
        }
    }

    override suspend fun markMailsAsRead(mailUuids: List<UUID>, read: Boolean): CommandStatus {
        return withContext(Dispatchers.IO) {
            mailControllerProvider.get().markMailsAsRead(mailUuids.asArrayList(), read)
        }
    }

    override suspend fun markChainsAsRead(chainUuids: List<UUID>, read: Boolean): CommandStatus {
        return withContext(Dispatchers.IO) {
            mailControllerProvider.get().markChainsAsRead(chainUuids.asArrayList(), read)
        }
    }

    override suspend fun markChainAsImportant(uuids: List<UUID>, important: Boolean): CommandStatus {
        return withContext(Dispatchers.IO) {
            mailControllerProvider.get().markChainAsImportant(uuids.asArrayList(), important)
        }
    }

    /**
     * Mail and chain variants stay separate because they call different controller methods with
     * different kinds of UUIDs.
     */
    override suspend fun deleteMails(mailUuids: List<UUID>): CommandStatus {
        return withContext(Dispatchers.IO) {
            mailControllerProvider.get().deleteMails(mailUuids.asArrayList())
        }
    }

    override suspend fun deleteChains(chainUuids: List<UUID>): CommandStatus {
        return withContext(Dispatchers.IO) {
            mailControllerProvider.get().deleteChains(chainUuids.asArrayList())
        }
    }

    override suspend fun undeleteMails(mailUuids: List<UUID>): CommandStatus {
        return withContext(Dispatchers.IO) {
            mailControllerProvider.get().undeleteMails(mailUuids.asArrayList())
        }
    }

    override suspend fun undeleteChains(chainUuids: List<UUID>): CommandStatus {
        return withContext(Dispatchers.IO) {
            mailControllerProvider.get().undeleteChains(chainUuids.asArrayList())
        }
    }

    /**
     * Takes a single chain UUID, so no list conversion is needed.
     */
    override suspend fun unsubscribe(chainUuid: UUID): CommandStatus {
        return withContext(Dispatchers.IO) {
            mailControllerProvider.get().unsubscribe(chainUuid)
        }
    }

    override suspend fun hasSingleMailbox(): Boolean {
        return withContext(Dispatchers.IO) {
            // True only for exactly one mailbox: zero mailboxes or two mailboxes both give false.
            mailControllerProvider.get().getMailboxes().data.size == 1
        }
    }

    /**
     * A null from the controller is returned as is; the caller must handle it.
     */
    override suspend fun getMailChain(chainUuid: UUID): ConversationViewData? {
        return withContext(Dispatchers.IO) {
            mailControllerProvider.get().getMailChain(chainUuid)
        }
    }

    override suspend fun getMail(chainUuid: UUID, mailUUID: UUID): Mail? {
        return withContext(Dispatchers.IO) {
            mailControllerProvider.get().getMail(chainUuid, mailUUID)
        }
    }
}
