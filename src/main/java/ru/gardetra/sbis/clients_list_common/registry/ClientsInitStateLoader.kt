/*
 * Loads the data a new CRM list starts from. On the IO dispatcher it starts four requests at the
 * same time: contractor access, permission to change folders, permission to move a client to a
 * folder, and the root folder lookup for the given folder type. It then packs the permissions into
 * PermissionData, and puts that together with the root id into ClientsInitState. The no-argument
 * constructor builds everything from one ClientService, with a single
 * ClientFolderServiceRepository acting as both the folder permission provider and the folder
 * reader.
 */
package ru.gardetra.sbis.clients_list_common.registry

import androidx.annotation.AnyThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.clients_datasource.domain.ClientFolderServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.clients.ClientsPermissionProvider
import ru.gardetra.sbis.clients_datasource.domain.folders.FoldersPermissionProvider
import ru.gardetra.sbis.clients_datasource.domain.folders.FoldersReader
import ru.gardetra.sbis.clients_list_common.registry.host.ClientsInitState
import ru.gardetra.sbis.clients_list_common.registry.host.PermissionData
import ru.gardetra.sbis.clients_registry.CrmRootFolder
import ru.gardetra.sbis.crm.generated.ClientService

/**
 * Класс для загрузки [ClientsInitState] - данных, необходимых для инициализации нового списка CRM.
 *
 */
class ClientsInitStateLoader(
    private val foldersPermissionProvider: FoldersPermissionProvider,
    private val foldersReader: FoldersReader,
    private val clientsPermissionProvider: ClientsPermissionProvider,
) {

    /** @SelfDocumented */
    @Suppress("unused")
    constructor() : this(
        ClientService.instance(),
    )

    /** @SelfDocumented */
    private constructor(
        clientService: ClientService,
    ) : this(
        ClientFolderServiceRepository(clientService),
        ClientServiceRepository(clientService),
    )

    /** @SelfDocumented */
    private constructor(
        folderServiceRepository: ClientFolderServiceRepository,
        clientsPermissionProvider: ClientsPermissionProvider,
    ) : this(
        folderServiceRepository,
        folderServiceRepository,
        clientsPermissionProvider,
    )

    /**
     * Загружает данные для инициализации новой навигации.
     */
    @AnyThread
    suspend fun loadInitState(
        folderType: CrmRootFolder
    ): ClientsInitState =
        withContext(Dispatchers.IO) {

            // All three permission requests are started before anything is awaited, so they run
            // alongside each other and the root lookup; a failure in any of them cancels the scope
            // and is rethrown from loadInitState.
            val levelAsync = async {
                clientsPermissionProvider.contractorAccess()
            }

            val changeFoldersAsync = async {
                foldersPermissionProvider.canChangeFolders()
            }

            val changeFolderForClientPermissionAsync = async {
                foldersPermissionProvider.canMoveClientToFolder()
            }

            // Awaited at once, so rootId holds the folder value itself rather than a Deferred,
            // while the permission requests keep running.
            val rootId = async {
                foldersReader.getRootFolderByKey(folderType)
            }.await()

            // Awaiting here only collects results that are already running, so the total wait is
            // about that of the slowest request.
            PermissionData(
                level = levelAsync.await(),
                canChangeFolders = changeFoldersAsync.await(),
                canMoveClientToFolder = changeFolderForClientPermissionAsync.await()
            )
                .let {
                    ClientsInitState(
                        rootId = rootId,
                        permissionData = it
                    )
                }
        }
}
