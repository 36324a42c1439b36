/*
 * Exposes every client-folder operation through one object by delegating four folder interfaces to
 * their implementations. The permission, linking and reading delegates share one lazy group
 * service, and the editor gets the lazy folder CRUD catalog. All four receive the same dispatcher,
 * and callers reach them only through this class. Because each Lazy is created once and handed to
 * several delegates, its getter on the client service runs at most once, on first access, however
 * many delegates use it.
 */
package ru.gardetra.sbis.clients_datasource.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import ru.gardetra.sbis.clients_datasource.domain.folders.ClientFoldersLinker
import ru.gardetra.sbis.clients_datasource.domain.folders.ClientFoldersLinkerImpl
import ru.gardetra.sbis.clients_datasource.domain.folders.FoldersEditor
import ru.gardetra.sbis.clients_datasource.domain.folders.FoldersEditorImpl
import ru.gardetra.sbis.clients_datasource.domain.folders.FoldersPermissionProvider
import ru.gardetra.sbis.clients_datasource.domain.folders.FoldersPermissionProviderImpl
import ru.gardetra.sbis.clients_datasource.domain.folders.FoldersReader
import ru.gardetra.sbis.clients_datasource.domain.folders.FoldersReaderImpl
import ru.gardetra.sbis.crm.generated.ClientFolderCrud
import ru.gardetra.sbis.crm.generated.ClientGroupService
import ru.gardetra.sbis.crm.generated.ClientService

/**
 * Repository для всех методов работы с папками клиентов.
 *
 * @param clientGroupServiceLazy engine с каталогом работы с папками клиентов
 * @param folderCrudLazy engine с каталогом CRUD операций для папок клиентов
 */
class ClientFolderServiceRepository private constructor(
    clientGroupServiceLazy: Lazy<ClientGroupService>,
    folderCrudLazy: Lazy<ClientFolderCrud>,
    dispatcher: CoroutineDispatcher
) : FoldersPermissionProvider by FoldersPermissionProviderImpl(clientGroupServiceLazy, dispatcher),
    ClientFoldersLinker by ClientFoldersLinkerImpl(clientGroupServiceLazy, dispatcher),
    FoldersEditor by FoldersEditorImpl(folderCrudLazy, dispatcher),
    FoldersReader by FoldersReaderImpl(clientGroupServiceLazy, dispatcher) {

    /**
     * Wraps each getter in lazy, so building the repository does not touch the client service; the
     * sub-services are fetched only when a delegate first reads them. Dispatchers.IO is the
     * default, and tests can pass another dispatcher.
     */
    constructor(
        service: ClientService,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ) : this(
        lazy { service.getClientGroupService() },
        lazy { service.getClientFolderCrud() },
        dispatcher
    )
}
