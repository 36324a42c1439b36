/*
 * Supplies a ClientService by calling provideClientService on the held ClientsDirectoryModule. get
 * delegates to the static provideClientService, which rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package ru.gardetra.sbis.clients_directory.directory.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crm.generated.ClientService;

@ScopeMetadata("ru.gardetra.sbis.clients_directory.directory.di.ClientsDirectoryScope")
@QualifierMetadata
@DaggerGenerated
public final class ClientsDirectoryModule_ProvideClientServiceFactory implements Factory<ClientService> {
  private final ClientsDirectoryModule module;

  public ClientsDirectoryModule_ProvideClientServiceFactory(ClientsDirectoryModule module) {
    this.module = module;
  }

  @Override
  public ClientService get() {
    return provideClientService(module);
  }

  public static ClientsDirectoryModule_ProvideClientServiceFactory create(
      ClientsDirectoryModule module) {
    return new ClientsDirectoryModule_ProvideClientServiceFactory(module);
  }

  public static ClientService provideClientService(ClientsDirectoryModule instance) {
    // A null returned by the module throws a NullPointerException here instead of reaching the
    // consumers of the service.
    return Preconditions.checkNotNullFromProvides(instance.provideClientService());
  }
}
