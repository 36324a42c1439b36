/*
 * Supplies a ClientServiceRepository by passing a ClientService from its provider to
 * ClientCardModule.provideClientServiceRepository. The service is fetched only when get runs, once
 * per call. The static method serves callers that already hold a service.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository;
import ru.gardetra.sbis.crm.generated.ClientService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardModule_ProvideClientServiceRepositoryFactory implements Factory<ClientServiceRepository> {
  private final ClientCardModule module;

  private final Provider<ClientService> clientServiceProvider;

  public ClientCardModule_ProvideClientServiceRepositoryFactory(ClientCardModule module,
      Provider<ClientService> clientServiceProvider) {
    this.module = module;
    this.clientServiceProvider = clientServiceProvider;
  }

  @Override
  public ClientServiceRepository get() {
    // The provider and the module are both called again on each get, and no result is kept.
    return provideClientServiceRepository(module, clientServiceProvider.get());
  }

  public static ClientCardModule_ProvideClientServiceRepositoryFactory create(
      ClientCardModule module, Provider<ClientService> clientServiceProvider) {
    return new ClientCardModule_ProvideClientServiceRepositoryFactory(module, clientServiceProvider);
  }

  public static ClientServiceRepository provideClientServiceRepository(ClientCardModule instance,
      ClientService clientService) {
    // A null repository from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClientServiceRepository(clientService));
  }
}
