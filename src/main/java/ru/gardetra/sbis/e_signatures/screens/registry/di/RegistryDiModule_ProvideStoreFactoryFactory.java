/*
 * Supplies the MVI StoreFactory from RegistryDiModule, which needs no other binding.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.registry.di.RegistryDiScope")
public final class RegistryDiModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final RegistryDiModule module;

  public RegistryDiModule_ProvideStoreFactoryFactory(RegistryDiModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Each call asks the module again; nothing is cached in this class.
    return provideStoreFactory(module);
  }

  public static RegistryDiModule_ProvideStoreFactoryFactory create(RegistryDiModule module) {
    return new RegistryDiModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(RegistryDiModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
