/*
 * Supplies the contact list's service layer to ContactsComponent. Each component gets one
 * ClientServiceRepository and one ContactServiceRepository. Each repository is also exposed under
 * the narrower interfaces it implements, so readers, editors and permission providers share it.
 * State held by ClientsContactListPlugin is read from the plugin when a binding is provided.
 */
package ru.gardetra.sbis.clients_contact_list.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.clients_contact_list.domain.SelectionContactsResultManagerImpl
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.clients.ClientsPermissionProvider
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactDataEditor
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactsPermissionProvider
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactsReader
import ru.gardetra.sbis.clients_datasource.domain.contacts.RepresentativeEditor
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crm.generated.ClientService
import ru.gardetra.sbis.crm.generated.ContactService
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Dependency injection модуль фичи.
 */
@Module
internal class ContactsModule {

    @Provides
    @ContactsScope
    fun provideClientService(): ClientService = ClientService.instance()

    @Provides
    @ContactsScope
    fun provideClientServiceRepository(
        clientService: ClientService
    ): ClientServiceRepository = ClientServiceRepository(clientService)

    /**
     * Unscoped, but it returns the scoped repository, so every request within a component gets the
     * same object.
     */
    @Provides
    fun provideClientsPermissionProvider(
        repository: ClientServiceRepository
    ): ClientsPermissionProvider = repository

    /**
     * Builds the service inline because ContactService has no binding of its own, unlike
     * ClientService.
     */
    @Provides
    @ContactsScope
    fun provideContactServiceRepository(): ContactServiceRepository =
        ContactServiceRepository(ContactService.instance())

    @Provides
    fun provideContactsReader(
        repository: ContactServiceRepository
    ): ContactsReader = repository

    @Provides
    fun provideContactsPermissionProvider(
        repository: ContactServiceRepository
    ): ContactsPermissionProvider = repository

    /**
     * Unscoped, so it is re-evaluated on each injection; it is false when the optional
     * ClientRepresentativeComponent was not supplied.
     */
    @Provides
    @IsAvailableRepresentativeCard
    fun provideIsAvailableRepresentativeCard(): Boolean =
        ClientsContactListPlugin.representativeCardFeatureProvider != null

    @Provides
    fun provideRepresentativeEditor(
        repository: ContactServiceRepository
    ): RepresentativeEditor = repository

    @Provides
    fun provideNetworkUtils(): NetworkUtils {
        // Calls get() on each injection and throws if the plugin's lateinit provider was never
        // assigned.
        return ClientsContactListPlugin.networkUtilsProvider.get()
    }

    @Provides
    fun provideContactDataEditor(
        repository: ContactServiceRepository
    ): ContactDataEditor = repository

    @Provides
    fun provideSelectionContactsResultManager(): SelectionContactsResultManagerImpl {
        // Returns the plugin-wide lazy instance, so it is shared across components even without a
        // scope here.
        return ClientsContactListPlugin.selectionContactsResultManager
    }

    /**
     * Scoped, so each component holds one store factory.
     */
    @Provides
    @ContactsScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
