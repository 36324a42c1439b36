/*
 * Supplies a ClientFolderServiceRepository by passing a ClientService from its provider to
 * ClientCardModule.provideClientFolderServiceRepository. The service is requested when get runs,
 * once per call. The static method serves callers that already hold a ClientService.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.domain.ClientFolderServiceRepository;
import ru.gardetra.sbis.crm.generated.ClientService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardModule_ProvideClientFolderServiceRepositoryFactory implements Factory<ClientFolderServiceRepository> {
  private final ClientCardModule module;

  private final Provider<ClientService> clientServiceProvider;

  public ClientCardModule_ProvideClientFolderServiceRepositoryFactory(ClientCardModule module,
      Provider<ClientService> clientServiceProvider) {
    this.module = module;
    this.clientServiceProvider = clientServiceProvider;
  }

  @Override
  public ClientFolderServiceRepository get() {
    // The provider is asked on every call, so the repository is built around whatever service it
    // returns at that moment.
    return provideClientFolderServiceRepository(module, clientServiceProvider.get());
  }

  public static ClientCardModule_ProvideClientFolderServiceRepositoryFactory create(
      ClientCardModule module, Provider<ClientService> clientServiceProvider) {
    return new ClientCardModule_ProvideClientFolderServiceRepositoryFactory(module, clientServiceProvider);
  }

  public static ClientFolderServiceRepository provideClientFolderServiceRepository(
      ClientCardModule instance, ClientService clientService) {
    // A null from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideClientFolderServiceRepository(clientService));
  }
}
