/*
 * Builds a ClientServiceRepository from a ContactsModule and a ClientService supplied by another
 * provider. Its scope metadata names ContactsScope, so the component keeps one repository per
 * scope.
 */
package ru.gardetra.sbis.clients_contact_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository;
import ru.gardetra.sbis.crm.generated.ClientService;

@ScopeMetadata("ru.gardetra.sbis.clients_contact_list.di.ContactsScope")
@QualifierMetadata
@DaggerGenerated
public final class ContactsModule_ProvideClientServiceRepositoryFactory implements Factory<ClientServiceRepository> {
  private final ContactsModule module;

  private final Provider<ClientService> clientServiceProvider;

  public ContactsModule_ProvideClientServiceRepositoryFactory(ContactsModule module,
      Provider<ClientService> clientServiceProvider) {
    this.module = module;
    this.clientServiceProvider = clientServiceProvider;
  }

  @Override
  public ClientServiceRepository get() {
    // The ClientService is resolved from its provider on every get, before the module method runs.
    return provideClientServiceRepository(module, clientServiceProvider.get());
  }

  public static ContactsModule_ProvideClientServiceRepositoryFactory create(ContactsModule module,
      Provider<ClientService> clientServiceProvider) {
    // Stores both arguments without resolving the provider, so nothing is built until get is
    // called.
    return new ContactsModule_ProvideClientServiceRepositoryFactory(module, clientServiceProvider);
  }

  public static ClientServiceRepository provideClientServiceRepository(ContactsModule instance,
      ClientService clientService) {
    // A null result from the module method throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideClientServiceRepository(clientService));
  }
}
