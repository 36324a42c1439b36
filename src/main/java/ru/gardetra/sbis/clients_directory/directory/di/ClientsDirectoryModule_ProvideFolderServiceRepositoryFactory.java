/*
 * Builds a ClientFolderServiceRepository from a ClientService. Each get pulls a ClientService from
 * its provider and hands it to provideFolderServiceRepository on the held ClientsDirectoryModule.
 * The repository therefore depends on whichever ClientService provider is wired in at create time,
 * and a null result from the module is rejected.
 */
package ru.gardetra.sbis.clients_directory.directory.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.domain.ClientFolderServiceRepository;
import ru.gardetra.sbis.crm.generated.ClientService;

@ScopeMetadata("ru.gardetra.sbis.clients_directory.directory.di.ClientsDirectoryScope")
@QualifierMetadata
@DaggerGenerated
public final class ClientsDirectoryModule_ProvideFolderServiceRepositoryFactory implements Factory<ClientFolderServiceRepository> {
  private final ClientsDirectoryModule module;

  /**
   * Queried on every get rather than at construction, so the service is only resolved when a
   * repository is requested.
   */
  private final Provider<ClientService> clientServiceProvider;

  public ClientsDirectoryModule_ProvideFolderServiceRepositoryFactory(ClientsDirectoryModule module,
      Provider<ClientService> clientServiceProvider) {
    this.module = module;
    this.clientServiceProvider = clientServiceProvider;
  }

  @Override
  public ClientFolderServiceRepository get() {
    return provideFolderServiceRepository(module, clientServiceProvider.get());
  }

  public static ClientsDirectoryModule_ProvideFolderServiceRepositoryFactory create(
      ClientsDirectoryModule module, Provider<ClientService> clientServiceProvider) {
    return new ClientsDirectoryModule_ProvideFolderServiceRepositoryFactory(module, clientServiceProvider);
  }

  public static ClientFolderServiceRepository provideFolderServiceRepository(
      ClientsDirectoryModule instance, ClientService clientService) {
    // checkNotNullFromProvides throws if the module method returns null; otherwise the repository
    // is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideFolderServiceRepository(clientService));
  }
}
