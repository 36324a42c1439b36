/*
 * Resolves CRM folder references to folder ids and loads flat folder lists through a
 * ClientGroupService, running every service call on the injected dispatcher (IO by default).
 * System and root folders are first mapped to a string key by getKey. A null key, as for the ALL
 * folder, yields a null id without touching the service. Otherwise the key goes to
 * findRootFolderIdByKey, which turns any thrown exception into null.
 */
package ru.gardetra.sbis.clients_datasource.domain.folders

import androidx.annotation.WorkerThread
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.clients_datasource.domain.mapper.getKey
import ru.gardetra.sbis.clients_datasource.domain.toNativeArrayList
import ru.gardetra.sbis.clients_registry.CrmRootFolder
import ru.gardetra.sbis.crm.generated.ClientGroupService
import ru.gardetra.sbis.crm.generated.FlatFolderModel
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolder
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolderKind

internal class FoldersReaderImpl(
    private val groupServiceLazy: Lazy<ClientGroupService>,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : FoldersReader {

    /**
     * Reads the Lazy on each access, so the service is created on first use; every use sits inside
     * a withContext block on the dispatcher.
     */
    private val groupService: ClientGroupService get() = groupServiceLazy.value

    override suspend fun getCrmFolderId(folder: CrmFolder): UUID? {
        return withContext(dispatcher) {
            when (folder) {
                is CrmFolder.Id -> folder.id
                is CrmFolder.System -> {
                    // For a System folder with key ALL, getKey returns null, so this branch
                    // returns null and no lookup runs.
                    folder.getKey()?.let { findRootFolderIdByKey(it) }
                }
            }
        }
    }

    override suspend fun getFlatFolderList(
        parentId: UUID?,
        folderKinds: List<CrmFolderKind>,
        refresh: Boolean,
        level: Int,
        size: Int
    ): ArrayList<FlatFolderModel> {
        return withContext(dispatcher) {
            // Level and size are widened from Int to Long for the service call; exceptions here
            // propagate to the caller, unlike in the root folder lookup.
            groupService.getFlatFolderList(parentId, folderKinds.toNativeArrayList(), refresh, level.toLong(), size.toLong())
        }
    }

    override suspend fun getRootFolderByKey(folder: CrmRootFolder): UUID? {
        return withContext(dispatcher) {
            folder.getKey()?.let { findRootFolderIdByKey(it) }
        }
    }

    @WorkerThread
    private fun findRootFolderIdByKey(key: String): UUID? {
        return try {
            groupService.getRootFolderByKey(key)
        } catch (e: Exception) {
            null
        }
    }
}
