/*
 * Builds the object graph for the contacts screen: factory() returns a Factory whose create takes
 * the view supplier, makes a fresh ContactsModule and hands both to ContactsComponentImpl. The
 * constructor wires all providers once in initialize, chaining the module factories into
 * ContactsStoreFactory_Factory, then into ContactsController_Factory, then into the injector
 * provider. Four bindings are memoized per component and shared by everything built later, while
 * the rest go back to their factory on each request. Callers reach the graph only through
 * injector().
 */
package ru.gardetra.sbis.clients_contact_list.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.clients_contact_list.domain.SelectionContactsResultManagerImpl;
import ru.gardetra.sbis.clients_contact_list.store.ContactsStoreFactory;
import ru.gardetra.sbis.clients_contact_list.store.ContactsStoreFactory_Factory;
import ru.gardetra.sbis.clients_contact_list.ui.ContactsController_Factory;
import ru.gardetra.sbis.clients_contact_list.ui.ContactsView;
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.clients.ClientsPermissionProvider;
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactDataEditor;
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactsPermissionProvider;
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactsReader;
import ru.gardetra.sbis.clients_datasource.domain.contacts.RepresentativeEditor;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.crm.generated.ClientService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerContactsComponent {
  private DaggerContactsComponent() {
  }

  public static ContactsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ContactsComponent.Factory {
    @Override
    public ContactsComponent create(Function0<? extends ContactsView> view) {
      // A null view supplier is rejected with a NullPointerException before any module or provider
      // is created.
      Preconditions.checkNotNull(view);
      // Each create call makes its own ContactsModule, so two components share no memoized
      // instances.
      return new ContactsComponentImpl(new ContactsModule(), view);
    }
  }

  public static final class ContactsComponentImpl implements ContactsComponent {
    private final ContactsComponentImpl contactsComponentImpl = this;

    /**
     * Wraps the caller's Function0 itself, so get returns that same supplier object rather than a
     * view.
     */
    private Provider<Function0<? extends ContactsView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ClientService> provideClientServiceProvider;

    private Provider<ClientServiceRepository> provideClientServiceRepositoryProvider;

    private Provider<ContactServiceRepository> provideContactServiceRepositoryProvider;

    private Provider<ContactsPermissionProvider> provideContactsPermissionProvider;

    private Provider<ContactsReader> provideContactsReaderProvider;

    private Provider<ContactDataEditor> provideContactDataEditorProvider;

    private Provider<RepresentativeEditor> provideRepresentativeEditorProvider;

    private Provider<ClientsPermissionProvider> provideClientsPermissionProvider;

    private Provider<SelectionContactsResultManagerImpl> provideSelectionContactsResultManagerProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<ContactsStoreFactory> contactsStoreFactoryProvider;

    private ContactsController_Factory contactsControllerProvider;

    private Provider<Boolean> provideIsAvailableRepresentativeCardProvider;

    private Provider<Injector> injectorProvider;

    private ContactsComponentImpl(ContactsModule contactsModuleParam,
        Function0<? extends ContactsView> viewParam) {

      initialize(contactsModuleParam, viewParam);

    }

    /**
     * Order matters: each create call receives the current value of the provider fields passed to
     * it, so a field must be assigned before any later line passes it on, or the later factory
     * would hold null.
     */
    private void initialize(final ContactsModule contactsModuleParam,
        final Function0<? extends ContactsView> viewParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewParam);
      // DoubleCheck.provider memoizes: the first get calls the module, and later gets return that
      // same object for the life of this component.
      this.provideStoreFactoryProvider = DoubleCheck.provider(ContactsModule_ProvideStoreFactoryFactory.create(contactsModuleParam));
      this.provideClientServiceProvider = DoubleCheck.provider(ContactsModule_ProvideClientServiceFactory.create(contactsModuleParam));
      // The client service repository depends on the memoized client service, so both are built at
      // most once per component instance.
      this.provideClientServiceRepositoryProvider = DoubleCheck.provider(ContactsModule_ProvideClientServiceRepositoryFactory.create(contactsModuleParam, provideClientServiceProvider));
      this.provideContactServiceRepositoryProvider = DoubleCheck.provider(ContactsModule_ProvideContactServiceRepositoryFactory.create(contactsModuleParam));
      // The four contact-side factories from here down are unscoped, but all of them read the one
      // memoized ContactServiceRepository, so each new permission provider, reader or editor wraps
      // the same repository.
      this.provideContactsPermissionProvider = ContactsModule_ProvideContactsPermissionProviderFactory.create(contactsModuleParam, provideContactServiceRepositoryProvider);
      this.provideContactsReaderProvider = ContactsModule_ProvideContactsReaderFactory.create(contactsModuleParam, provideContactServiceRepositoryProvider);
      this.provideContactDataEditorProvider = ContactsModule_ProvideContactDataEditorFactory.create(contactsModuleParam, provideContactServiceRepositoryProvider);
      this.provideRepresentativeEditorProvider = ContactsModule_ProvideRepresentativeEditorFactory.create(contactsModuleParam, provideContactServiceRepositoryProvider);
      this.provideClientsPermissionProvider = ContactsModule_ProvideClientsPermissionProviderFactory.create(contactsModuleParam, provideClientServiceRepositoryProvider);
      this.provideSelectionContactsResultManagerProvider = ContactsModule_ProvideSelectionContactsResultManagerFactory.create(contactsModuleParam);
      this.provideNetworkUtilsProvider = ContactsModule_ProvideNetworkUtilsFactory.create(contactsModuleParam);
      // The argument order follows the parameters of ContactsStoreFactory_Factory.create, and each
      // get on this provider builds a new ContactsStoreFactory.
      this.contactsStoreFactoryProvider = ContactsStoreFactory_Factory.create(provideStoreFactoryProvider, provideClientServiceRepositoryProvider, provideContactsPermissionProvider, provideContactsReaderProvider, provideContactDataEditorProvider, provideRepresentativeEditorProvider, provideClientsPermissionProvider, provideSelectionContactsResultManagerProvider, provideNetworkUtilsProvider);
      this.provideIsAvailableRepresentativeCardProvider = ContactsModule_ProvideIsAvailableRepresentativeCardFactory.create(contactsModuleParam);
      this.contactsControllerProvider = ContactsController_Factory.create(contactsStoreFactoryProvider, viewFactoryProvider, provideIsAvailableRepresentativeCardProvider);
      // Assigned last because the injector provider needs the fully wired controller factory.
      this.injectorProvider = ContactsComponent_Injector_Impl.createFactoryProvider(contactsControllerProvider);
    }

    @Override
    public Injector injector() {
      return injectorProvider.get();
    }
  }
}
