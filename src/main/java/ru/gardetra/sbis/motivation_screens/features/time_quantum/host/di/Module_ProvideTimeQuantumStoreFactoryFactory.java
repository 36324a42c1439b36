/*
 * Supplies the TimeQuantumHostStoreFactory by combining an MVIKotlin StoreFactory with a
 * TimeQuantumContentFactory through Module.provideTimeQuantumStoreFactory. get() resolves both
 * providers and calls the static helper, which forwards to the module and rejects null. In
 * DaggerTimeQuantumComponent the StoreFactory provider passed in is itself memoized, so the store
 * factory built here receives that component's single StoreFactory.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.kpi.content.contract.TimeQuantumContentFactory;
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store.TimeQuantumHostStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.time_quantum.host.di.TimeQuantumScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Module_ProvideTimeQuantumStoreFactoryFactory implements Factory<TimeQuantumHostStoreFactory> {
  private final Module module;

  // This is a provider rather than a value, so the StoreFactory is resolved only when get() runs,
  // not when this factory is constructed.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<TimeQuantumContentFactory> contentFactoryProvider;

  public Module_ProvideTimeQuantumStoreFactoryFactory(Module module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<TimeQuantumContentFactory> contentFactoryProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.contentFactoryProvider = contentFactoryProvider;
  }

  @Override
  public TimeQuantumHostStoreFactory get() {
    // Each call fetches from both providers and asks the module for a new result. The component
    // gets one instance only because it wraps this factory in DoubleCheck.
    return provideTimeQuantumStoreFactory(module, storeFactoryProvider.get(), contentFactoryProvider.get());
  }

  public static Module_ProvideTimeQuantumStoreFactoryFactory create(Module module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<TimeQuantumContentFactory> contentFactoryProvider) {
    return new Module_ProvideTimeQuantumStoreFactoryFactory(module, storeFactoryProvider, contentFactoryProvider);
  }

  public static TimeQuantumHostStoreFactory provideTimeQuantumStoreFactory(Module instance,
      StoreFactory storeFactory, TimeQuantumContentFactory contentFactory) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeQuantumStoreFactory(storeFactory, contentFactory));
  }
}
