/*
 * Creates ContactsStoreFactory objects from nine injected dependencies. The component passes a
 * provider for each dependency into create, and get then pulls one value from every provider and
 * forwards them in constructor order to newInstance, which calls the ContactsStoreFactory
 * constructor. newInstance can also be called directly with ready-made dependencies, bypassing the
 * providers.
 */
package ru.gardetra.sbis.clients_contact_list.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_contact_list.domain.SelectionContactsResultManagerImpl;
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.clients.ClientsPermissionProvider;
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactDataEditor;
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactsPermissionProvider;
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactsReader;
import ru.gardetra.sbis.clients_datasource.domain.contacts.RepresentativeEditor;
import ru.gardetra.sbis.common.util.NetworkUtils;

/**
 * No scope is recorded and the component does not wrap this factory in DoubleCheck, so every get
 * yields a new ContactsStoreFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsStoreFactory_Factory implements Factory<ContactsStoreFactory> {
  // Memoized in DaggerContactsComponent, so every store factory built here receives the same
  // StoreFactory.
  private final Provider<StoreFactory> storeFactoryProvider;

  // Also memoized by the component, and the same repository object backs the
  // ClientsPermissionProvider instances built alongside it.
  private final Provider<ClientServiceRepository> clientServiceRepositoryProvider;

  // This provider and the three after it are unscoped in the component, but each one asks the
  // memoized ContactServiceRepository, so their fresh objects all share one repository.
  private final Provider<ContactsPermissionProvider> contactsPermissionProvider;

  private final Provider<ContactsReader> contactsReaderProvider;

  private final Provider<ContactDataEditor> contactDataEditorProvider;

  private final Provider<RepresentativeEditor> representativeEditorProvider;

  private final Provider<ClientsPermissionProvider> clientsPermissionProvider;

  // Unscoped in the component, so each store factory built here gets its result manager from
  // another module call.
  private final Provider<SelectionContactsResultManagerImpl> resultManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public ContactsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ClientServiceRepository> clientServiceRepositoryProvider,
      Provider<ContactsPermissionProvider> contactsPermissionProvider,
      Provider<ContactsReader> contactsReaderProvider,
      Provider<ContactDataEditor> contactDataEditorProvider,
      Provider<RepresentativeEditor> representativeEditorProvider,
      Provider<ClientsPermissionProvider> clientsPermissionProvider,
      Provider<SelectionContactsResultManagerImpl> resultManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.clientServiceRepositoryProvider = clientServiceRepositoryProvider;
    this.contactsPermissionProvider = contactsPermissionProvider;
    this.contactsReaderProvider = contactsReaderProvider;
    this.contactDataEditorProvider = contactDataEditorProvider;
    this.representativeEditorProvider = representativeEditorProvider;
    this.clientsPermissionProvider = clientsPermissionProvider;
    this.resultManagerProvider = resultManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public ContactsStoreFactory get() {
    // Each call makes nine provider calls in field order. With the component's wiring, a second
    // call returns a new ContactsStoreFactory holding the same StoreFactory and
    // ClientServiceRepository as the first, while the permission providers, reader, editors,
    // result manager and network utilities come from their unscoped factories again.
    return newInstance(storeFactoryProvider.get(), clientServiceRepositoryProvider.get(), contactsPermissionProvider.get(), contactsReaderProvider.get(), contactDataEditorProvider.get(), representativeEditorProvider.get(), clientsPermissionProvider.get(), resultManagerProvider.get(), networkUtilsProvider.get());
  }

  public static ContactsStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<ClientServiceRepository> clientServiceRepositoryProvider,
      Provider<ContactsPermissionProvider> contactsPermissionProvider,
      Provider<ContactsReader> contactsReaderProvider,
      Provider<ContactDataEditor> contactDataEditorProvider,
      Provider<RepresentativeEditor> representativeEditorProvider,
      Provider<ClientsPermissionProvider> clientsPermissionProvider,
      Provider<SelectionContactsResultManagerImpl> resultManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new ContactsStoreFactory_Factory(storeFactoryProvider, clientServiceRepositoryProvider, contactsPermissionProvider, contactsReaderProvider, contactDataEditorProvider, representativeEditorProvider, clientsPermissionProvider, resultManagerProvider, networkUtilsProvider);
  }

  public static ContactsStoreFactory newInstance(StoreFactory storeFactory,
      ClientServiceRepository clientServiceRepository,
      ContactsPermissionProvider contactsPermissionProvider, ContactsReader contactsReader,
      ContactDataEditor contactDataEditor, RepresentativeEditor representativeEditor,
      ClientsPermissionProvider clientsPermissionProvider,
      SelectionContactsResultManagerImpl resultManager, NetworkUtils networkUtils) {
    // Uses new on every call, so callers get a distinct ContactsStoreFactory even when the
    // arguments are identical.
    return new ContactsStoreFactory(storeFactory, clientServiceRepository, contactsPermissionProvider, contactsReader, contactDataEditor, representativeEditor, clientsPermissionProvider, resultManager, networkUtils);
  }
}
