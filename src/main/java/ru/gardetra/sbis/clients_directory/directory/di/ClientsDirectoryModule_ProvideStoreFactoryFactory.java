/*
 * Supplies the MVIKotlin StoreFactory by calling provideStoreFactory on the held
 * ClientsDirectoryModule. get delegates to the static provideStoreFactory, which rejects a null
 * result through Preconditions.checkNotNullFromProvides.
 */
package ru.gardetra.sbis.clients_directory.directory.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.clients_directory.directory.di.ClientsDirectoryScope")
@QualifierMetadata
@DaggerGenerated
public final class ClientsDirectoryModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ClientsDirectoryModule module;

  public ClientsDirectoryModule_ProvideStoreFactoryFactory(ClientsDirectoryModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static ClientsDirectoryModule_ProvideStoreFactoryFactory create(
      ClientsDirectoryModule module) {
    return new ClientsDirectoryModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ClientsDirectoryModule instance) {
    // A null returned by the module throws a NullPointerException here instead of reaching the
    // stores built from it.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
