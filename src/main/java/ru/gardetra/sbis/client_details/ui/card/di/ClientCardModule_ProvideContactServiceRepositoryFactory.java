/*
 * Supplies a ContactServiceRepository by passing a ContactService from its provider to
 * ClientCardModule.provideContactServiceRepository. The service is resolved lazily, once per get.
 * The static method serves callers that already hold the service.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository;
import ru.gardetra.sbis.crm.generated.ContactService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardModule_ProvideContactServiceRepositoryFactory implements Factory<ContactServiceRepository> {
  private final ClientCardModule module;

  private final Provider<ContactService> contactServiceProvider;

  public ClientCardModule_ProvideContactServiceRepositoryFactory(ClientCardModule module,
      Provider<ContactService> contactServiceProvider) {
    this.module = module;
    this.contactServiceProvider = contactServiceProvider;
  }

  @Override
  public ContactServiceRepository get() {
    // Each call queries the provider afresh, so the repository wraps whatever service it returns
    // then.
    return provideContactServiceRepository(module, contactServiceProvider.get());
  }

  public static ClientCardModule_ProvideContactServiceRepositoryFactory create(
      ClientCardModule module, Provider<ContactService> contactServiceProvider) {
    return new ClientCardModule_ProvideContactServiceRepositoryFactory(module, contactServiceProvider);
  }

  public static ContactServiceRepository provideContactServiceRepository(ClientCardModule instance,
      ContactService contactService) {
    // A null repository from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContactServiceRepository(contactService));
  }
}
