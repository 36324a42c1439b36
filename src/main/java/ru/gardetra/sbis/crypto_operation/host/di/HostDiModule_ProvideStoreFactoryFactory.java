/*
 * Exposes the module's MVIKotlin StoreFactory through a Dagger Factory, with the module as its
 * only state. Each get() calls provideStoreFactory again, because nothing is cached here.
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.host.di.HostDiScope")
@QualifierMetadata
@DaggerGenerated
public final class HostDiModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final HostDiModule module;

  public HostDiModule_ProvideStoreFactoryFactory(HostDiModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static HostDiModule_ProvideStoreFactoryFactory create(HostDiModule module) {
    return new HostDiModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(HostDiModule instance) {
    // A null StoreFactory from the module is rejected here with a NullPointerException, before any
    // store could be created from it.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
