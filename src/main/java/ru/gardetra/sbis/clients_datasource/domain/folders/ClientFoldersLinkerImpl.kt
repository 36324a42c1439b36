/*
 * Maps folder-membership operations for clients onto the CRM client group service, switching each
 * call to the injected dispatcher (IO by default). Adding and removing a single folder both go
 * through setClientFolder and differ only in which of its two lists holds the folder id. Assigning
 * a whole set of folders goes through setClientLinks, together with the optional reason that
 * isReasonRequired can supply. The service is taken from the lazy holder on each call.
 */
package ru.gardetra.sbis.clients_datasource.domain.folders

import androidx.annotation.AnyThread

import java.util.ArrayList
import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crm.generated.ClientGroupService
import ru.gardetra.sbis.crm.generated.NoAccessException

/**
 * Реализация [ClientFoldersLinker] с помощью сервиса CRM [ClientGroupService].
 */
internal class ClientFoldersLinkerImpl(
    private val clientGroupServiceLazy: Lazy<ClientGroupService>,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ClientFoldersLinker {

    @AnyThread
    @Throws(NoAccessException::class, SbisException::class)
    override suspend fun addClientToFolder(clientId: UUID, folderId: UUID) =
        withContext(dispatcher) {
            // The folder goes in the first list and the second list stays empty. The reason is
            // passed as an empty string, not null.
            clientGroupServiceLazy.value.setClientFolder(
                clientId,
                arrayListOf(folderId),
                ArrayList(),
                ""
            )
        }

    @AnyThread
    override suspend fun getClientFolders(clientId: UUID, allowOnline: Boolean): Set<UUID> =
        withContext(dispatcher) {
            // allowOnline is passed straight through. Through the interface default it is false,
            // which limits the lookup to the cache.
            clientGroupServiceLazy.value.getClientFolders(clientId, allowOnline)
        }

    @AnyThread
    override suspend fun isReasonRequired(folderIds: Collection<UUID>) =
        withContext(dispatcher) {
            // The service takes an ArrayList, so the collection is converted first.
            clientGroupServiceLazy.value.isReasonRequired(folderIds.asArrayList())
        }

    @AnyThread
    @Throws(NoAccessException::class, SbisException::class)
    override suspend fun removeClientFromFolder(clientId: UUID, folderId: UUID) =
        withContext(dispatcher) {
            // This mirrors addClientToFolder: the first list is empty and the folder id goes in
            // the second list.
            clientGroupServiceLazy.value.setClientFolder(
                clientId,
                ArrayList(),
                arrayListOf(folderId),
                ""
            )
        }

    @AnyThread
    @Throws(NoAccessException::class, SbisException::class)
    override suspend fun addClientToFolders(clientId: UUID, newFolders: Set<UUID>, reason: String?) =
        withContext(dispatcher) {
            // The set is converted to an ArrayList. reason may be null when no reason is required.
            clientGroupServiceLazy.value.setClientLinks(
                clientId,
                newFolders.asArrayList(),
                reason
            )
        }
}
