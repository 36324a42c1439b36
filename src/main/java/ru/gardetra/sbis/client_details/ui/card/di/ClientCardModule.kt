/*
 * Supplies the objects behind the client card controller, and every provider here is scoped to
 * ClientCardScope, so one component reuses a single copy of each. Data flows from the
 * ClientService and ContactService instances into repositories, then into the loaders, saver and
 * creator, and finally into LoadClientCardContentUseCase. ClientCardStoreDependencies collects
 * these through its @Inject constructor and is handed, with the MVIKotlin StoreFactory, to
 * ClientCardStoreFactory. Plugin-wide values come from the ClientDetailsPlugin object, not from
 * the component factory's parameters.
 */
package ru.gardetra.sbis.client_details.ui.card.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.client_details.ClientDetailsPlugin
import ru.gardetra.sbis.client_details.transitions.OptionsTransitionComponentFactory
import ru.gardetra.sbis.client_details.transitions.RequisitesTransitionComponentFactory
import ru.gardetra.sbis.client_details.ui.ClientTagsMapper
import ru.gardetra.sbis.client_details.ui.card.domain.ClientCardContactsSource
import ru.gardetra.sbis.client_details.ui.card.domain.LoadClientCardContentUseCase
import ru.gardetra.sbis.client_details.ui.card.domain.ResponsibleModelLoader
import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStoreFactory
import ru.gardetra.sbis.client_details.ui.card.ui.ClientCardRouter
import ru.gardetra.sbis.client_details.ui.host.router.ClientHostRouter
import ru.gardetra.sbis.clients_datasource.domain.ClientFolderServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ContactsLoader
import ru.gardetra.sbis.clients_datasource.domain.client_group.ClientGroupRepository
import ru.gardetra.sbis.clients_detail.transitions.ClientTransitionComponentFactory
import ru.gardetra.sbis.clients_details_common.ClientCreator
import ru.gardetra.sbis.clients_details_common.ClientSaver
import ru.gardetra.sbis.clients_details_common.ClientSaverImpl
import ru.gardetra.sbis.clients_details_common.loader.ClientContactsSource
import ru.gardetra.sbis.clients_details_common.loader.ClientLoader
import ru.gardetra.sbis.clients_details_common.loader.DefaultClientLoader
import ru.gardetra.sbis.crm.generated.ClientService
import ru.gardetra.sbis.crm.generated.ContactService
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль для инъекции зависимостей в контроллер карточки клиента.
 */
@Module
internal class ClientCardModule {

    /**
     * Because the result is scoped, the plugin's fields are read once per component, and a card
     * component keeps the references it captured here.
     */
    @ClientCardScope
    @Provides
    fun provideClientCardDependencies(): ClientCardDependencies {
        // with makes ClientDetailsPlugin the receiver, so the unqualified names below resolve
        // against the plugin.
        return with(ClientDetailsPlugin) {
            // The two built-in factories go into a set first and the external ones are added with
            // plus. The result keeps insertion order, so built-ins iterate first, and an external
            // factory equal to a built-in one is dropped.
            ClientCardDependencies(
                transitionsModel = customizationOptions.transitionsModel,
                transitionFactories =
                setOf<ClientTransitionComponentFactory>(
                    OptionsTransitionComponentFactory(attachmentsRepository),
                    RequisitesTransitionComponentFactory
                )
                    .plus(externalClientTransitionComponentFactories),
                clientCardFeature = clientCardFeature,
                recipientSelectionProvider = recipientSelectionProvider,
                clientsFoldersRegistryFeatureProvider = clientsFoldersRegistryFeatureProvider,
                contractorsCardFeatureProvider = contractorsCardFeatureProvider,
                clientsRootFolderProvider = clientsRootFolderProvider,
                filesPickerFactoryProvider = filesPickerFactoryProvider,
                callActivityProvider = callActivityProvider,
                reviewFeatureProvider = reviewFeatureProvider
            )
        }
    }

    /**
     * The one StoreFactory made here is the one passed to ClientCardStoreFactory.
     */
    @ClientCardScope
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * This ClientService backs the client, folder and group repositories and is also exposed
     * directly through ClientCardStoreDependencies.
     */
    @ClientCardScope
    @Provides
    fun provideClientService(): ClientService = ClientService.instance()

    /**
     * This repository is shared by the loader, the saver and the creator.
     */
    @ClientCardScope
    @Provides
    fun provideClientServiceRepository(clientService: ClientService): ClientServiceRepository =
        ClientServiceRepository(clientService)

    /**
     * ContactService feeds both ContactServiceRepository and ContactsLoader.
     */
    @ClientCardScope
    @Provides
    fun provideContactService(): ContactService = ContactService.instance()

    /**
     * This repository is used by the saver and the creator.
     */
    @ClientCardScope
    @Provides
    fun provideContactServiceRepository(contactService: ContactService): ContactServiceRepository =
        ContactServiceRepository(contactService)

    /**
     * The folder repository is built over the same ClientService as the client repository.
     */
    @ClientCardScope
    @Provides
    fun provideClientFolderServiceRepository(
        clientService: ClientService
    ): ClientFolderServiceRepository = ClientFolderServiceRepository(clientService)

    /**
     * The group service is taken from the ClientService, and this repository is only consumed by
     * the client loader.
     */
    @ClientCardScope
    @Provides
    fun provideClientGroupRepository(
        clientService: ClientService
    ): ClientGroupRepository = ClientGroupRepository(clientService.getClientGroupService())

    /**
     * contactsSource is the ClientCardContactsSource bound below, so contacts reach the loader via
     * ContactsLoader over ContactService.
     */
    @ClientCardScope
    @Provides
    fun provideClientLoader(
        clientRepository: ClientServiceRepository,
        folderRepository: ClientFolderServiceRepository,
        groupRepository: ClientGroupRepository,
        contactsSource: ClientContactsSource
    ): ClientLoader = DefaultClientLoader(clientRepository, folderRepository, groupRepository, contactsSource)

    /**
     * This single ContactsLoader serves both the contacts source and ClientCardStoreDependencies.
     */
    @ClientCardScope
    @Provides
    fun provideContactsLoader(contactService: ContactService): ContactsLoader = ContactsLoader(contactService)

    /**
     * The implementation is bound to the ClientSaver interface the store dependencies ask for.
     */
    @ClientCardScope
    @Provides
    fun provideClientSaver(
        clientRepository: ClientServiceRepository,
        contactRepository: ContactServiceRepository,
        folderRepository: ClientFolderServiceRepository
    ): ClientSaver = ClientSaverImpl(clientRepository, contactRepository, folderRepository)

    /**
     * Binding to the interface lets the same scoped instance serve both the loader and the store
     * dependencies.
     */
    @ClientCardScope
    @Provides
    fun provideContactsSource(contactsLoader: ContactsLoader): ClientContactsSource =
        ClientCardContactsSource(contactsLoader)

    /**
     * The mapper is only consumed by the content use case.
     */
    @ClientCardScope
    @Provides
    fun provideTagsMapper(): ClientTagsMapper = ClientTagsMapper()

    /**
     * Unlike the saver, the creator takes no folder repository.
     */
    @ClientCardScope
    @Provides
    fun provideClientCreator(
        clientRepository: ClientServiceRepository,
        contactRepository: ContactServiceRepository
    ): ClientCreator = ClientCreator(clientRepository, contactRepository)

    /**
     * These two inputs are read straight from the plugin, not through ClientCardDependencies.
     */
    @ClientCardScope
    @Provides
    fun provideResponsibleModelLoader(): ResponsibleModelLoader = ResponsibleModelLoader(
        ClientDetailsPlugin.personServiceFeature,
        ClientDetailsPlugin.employeesControllerWrapper
    )

    /**
     * The use case combines client data, the responsible model and tag mapping, and it reaches the
     * store as ClientCardStoreDependencies.contentLoader.
     */
    @ClientCardScope
    @Provides
    fun provideContentLoader(
        clientLoader: ClientLoader,
        responsibleModelLoader: ResponsibleModelLoader,
        tagsMapper: ClientTagsMapper
    ): LoadClientCardContentUseCase = LoadClientCardContentUseCase(clientLoader, responsibleModelLoader, tagsMapper)

    @ClientCardScope
    @Provides
    fun provideClientDetailsHostStoreFactory(
        storeFactory: StoreFactory,
        dependencies: ClientCardStoreDependencies
    ): ClientCardStoreFactory = ClientCardStoreFactory(storeFactory, dependencies)

    @ClientCardScope
    @Provides
    fun provideRouter(hostRouter: ClientHostRouter): ClientCardRouter = ClientCardRouter(hostRouter)
}
