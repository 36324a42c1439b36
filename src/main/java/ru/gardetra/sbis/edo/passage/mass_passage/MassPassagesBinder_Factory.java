/*
 * Creates MassPassagesBinder instances from a state provider registry and an MVI store typed by
 * MassPassagesState, MassPassagesAction and MassPassagesEvent. get fetches both dependencies from
 * their providers and calls the constructor through newInstance. The empty @ScopeMetadata marks
 * the binder as unscoped.
 */
package ru.gardetra.sbis.edo.passage.mass_passage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.common.mvi.MviStore;
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry;

/**
 * Builds a new binder on every get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MassPassagesBinder_Factory implements Factory<MassPassagesBinder> {
  private final Provider<StateProviderRegistry<MassPassagesState>> registryProvider;

  private final Provider<MviStore<MassPassagesState, MassPassagesAction, MassPassagesEvent>> storeProvider;

  public MassPassagesBinder_Factory(Provider<StateProviderRegistry<MassPassagesState>> registryProvider,
      Provider<MviStore<MassPassagesState, MassPassagesAction, MassPassagesEvent>> storeProvider) {
    this.registryProvider = registryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public MassPassagesBinder get() {
    // The registry is requested before the store, in that order, on every call.
    return newInstance(registryProvider.get(), storeProvider.get());
  }

  public static MassPassagesBinder_Factory create(Provider<StateProviderRegistry<MassPassagesState>> registryProvider,
      Provider<MviStore<MassPassagesState, MassPassagesAction, MassPassagesEvent>> storeProvider) {
    // Stores the providers only; nothing is fetched until get.
    return new MassPassagesBinder_Factory(registryProvider, storeProvider);
  }

  public static MassPassagesBinder newInstance(StateProviderRegistry<MassPassagesState> registry, MviStore<MassPassagesState, MassPassagesAction, MassPassagesEvent> store) {
    // Calls the constructor directly, for callers that already hold both dependencies.
    return new MassPassagesBinder(registry, store);
  }
}
