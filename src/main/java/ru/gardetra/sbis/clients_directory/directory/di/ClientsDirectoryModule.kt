/*
 * Supplies the screen's service, repository, router, store factory and folder editor, all scoped
 * so one component holds a single instance of each. The repository wraps the ClientService
 * instance, and the folder editor is that same repository object.
 */
package ru.gardetra.sbis.clients_directory.directory.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.clients_datasource.domain.ClientFolderServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.folders.FoldersEditor
import ru.gardetra.sbis.clients_directory.di.createStoreFactory
import ru.gardetra.sbis.clients_directory.directory.ui.ClientsDirectoryRouter
import ru.gardetra.sbis.clients_directory.directory.ui.ClientsDirectoryRouterImpl
import ru.gardetra.sbis.clients_directory.host.ui.ClientsListHostRouter
import ru.gardetra.sbis.crm.generated.ClientService

@Module
internal class ClientsDirectoryModule {
    @Provides
    @ClientsDirectoryScope
    fun provideClientService(): ClientService = ClientService.instance()

    @Provides
    @ClientsDirectoryScope
    fun provideFolderServiceRepository(
        clientService: ClientService
    ): ClientFolderServiceRepository = ClientFolderServiceRepository(clientService)

    /**
     * Host-level navigation is reached through the host router passed in here.
     */
    @Provides
    @ClientsDirectoryScope
    fun provideRouter(hostRouter: ClientsListHostRouter): ClientsDirectoryRouter = ClientsDirectoryRouterImpl(hostRouter)

    @Provides
    @ClientsDirectoryScope
    fun provideStoreFactory(): StoreFactory = createStoreFactory()

    /**
     * Returns the repository itself, so code that asks for FoldersEditor and code that asks for
     * ClientFolderServiceRepository share one object.
     */
    @Provides
    @ClientsDirectoryScope
    fun provideFoldersEditor(repository: ClientFolderServiceRepository): FoldersEditor = repository
}
