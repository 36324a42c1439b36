/*
 * Supplies the MVIKotlin StoreFactory from Module.provideStoreFactory for the time quantum host
 * screen, with no further dependencies. DaggerTimeQuantumComponent caches it through DoubleCheck,
 * so one StoreFactory serves each component.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.time_quantum.host.di.TimeQuantumScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Module_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final Module module;

  public Module_ProvideStoreFactoryFactory(Module module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static Module_ProvideStoreFactoryFactory create(Module module) {
    return new Module_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(Module instance) {
    // The module's result is null-checked, so a missing StoreFactory fails here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
