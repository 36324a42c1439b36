/*
 * Answers folder permission checks by delegating each one to the lazily resolved
 * ClientGroupService on the injected dispatcher, IO by default.
 */
package ru.gardetra.sbis.clients_datasource.domain.folders

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.crm.generated.ClientGroupService

/**
 * Реализация провайдера с разрешениями для работы с папками. */
internal class FoldersPermissionProviderImpl(
        private val groupService: Lazy<ClientGroupService>,
        private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : FoldersPermissionProvider {

    override suspend fun canChangeFolders() = withContext(dispatcher) {
        groupService.value.canChangeFolders()
    }

    /**
     * Moving a client into a folder is decided by the service's canMoveFolders call.
     */
    override suspend fun canMoveClientToFolder() = withContext(dispatcher) {
        groupService.value.canMoveFolders()
    }
}
