/*
 * Supplies a ClientGroupRepository by passing a ClientService from its provider to
 * ClientCardModule.provideClientGroupRepository. The service is fetched lazily on each get. The
 * static method serves callers that already have the service.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.domain.client_group.ClientGroupRepository;
import ru.gardetra.sbis.crm.generated.ClientService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardModule_ProvideClientGroupRepositoryFactory implements Factory<ClientGroupRepository> {
  private final ClientCardModule module;

  private final Provider<ClientService> clientServiceProvider;

  public ClientCardModule_ProvideClientGroupRepositoryFactory(ClientCardModule module,
      Provider<ClientService> clientServiceProvider) {
    this.module = module;
    this.clientServiceProvider = clientServiceProvider;
  }

  @Override
  public ClientGroupRepository get() {
    // Each call queries the provider and the module again, and the class keeps no instance of its
    // own.
    return provideClientGroupRepository(module, clientServiceProvider.get());
  }

  public static ClientCardModule_ProvideClientGroupRepositoryFactory create(
      ClientCardModule module, Provider<ClientService> clientServiceProvider) {
    return new ClientCardModule_ProvideClientGroupRepositoryFactory(module, clientServiceProvider);
  }

  public static ClientGroupRepository provideClientGroupRepository(ClientCardModule instance,
      ClientService clientService) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClientGroupRepository(clientService));
  }
}
