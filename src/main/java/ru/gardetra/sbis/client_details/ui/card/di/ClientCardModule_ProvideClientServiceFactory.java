/*
 * Supplies a ClientService by calling provideClientService on the held ClientCardModule. It needs
 * no other inputs, and get calls the module again on every call.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crm.generated.ClientService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardModule_ProvideClientServiceFactory implements Factory<ClientService> {
  private final ClientCardModule module;

  public ClientCardModule_ProvideClientServiceFactory(ClientCardModule module) {
    this.module = module;
  }

  @Override
  public ClientService get() {
    return provideClientService(module);
  }

  public static ClientCardModule_ProvideClientServiceFactory create(ClientCardModule module) {
    return new ClientCardModule_ProvideClientServiceFactory(module);
  }

  public static ClientService provideClientService(ClientCardModule instance) {
    // A null service from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideClientService());
  }
}
