/*
 * Adapts the module's provideCrmClientDataService method to Dagger's Factory interface. It fails
 * at once with a NullPointerException if the module returns null.
 */
package ru.gardetra.sbis.clients_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.clients_datasource.data.CrmClientsDataService;

/**
 * Records the binding's singleton scope, but this class keeps no instance: every get() calls the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsSingletonDiModule_ProvideCrmClientDataServiceFactory implements Factory<CrmClientsDataService> {
  private final ClientsSingletonDiModule module;

  public ClientsSingletonDiModule_ProvideCrmClientDataServiceFactory(
      ClientsSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public CrmClientsDataService get() {
    // Delegates to the static method, so direct callers and provider callers go through the same
    // null check.
    return provideCrmClientDataService(module);
  }

  public static ClientsSingletonDiModule_ProvideCrmClientDataServiceFactory create(
      ClientsSingletonDiModule module) {
    return new ClientsSingletonDiModule_ProvideCrmClientDataServiceFactory(module);
  }

  public static CrmClientsDataService provideCrmClientDataService(ClientsSingletonDiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCrmClientDataService());
  }
}
