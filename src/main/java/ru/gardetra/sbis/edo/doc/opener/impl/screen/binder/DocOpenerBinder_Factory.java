/*
 * Dagger factory for DocOpenerBinder. Each get() reads the state provider registry and the store
 * from their providers and constructs a new binder with them, in that constructor order.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.binder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlin.Unit;
import ru.gardetra.sbis.edo.common.mvi.MviStore;
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerStoreAction;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState;

/**
 * Records the dagger.Reusable scope of DocOpenerBinder, which lets a component reuse an instance.
 * This factory itself does not cache.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DocOpenerBinder_Factory implements Factory<DocOpenerBinder> {
  // The wildcard accepts a provider of any StateProviderRegistry subtype. DocOpenerScreenDIModule
  // binds this type to StateCapsule<DocOpenerState>.
  private final Provider<? extends StateProviderRegistry<DocOpenerState>> stateProviderRegistryProvider;

  // DocOpenerScreenDIModule binds this to DocOpenerStore.
  private final Provider<MviStore<DocOpenerState, DocOpenerStoreAction, Unit>> storeProvider;

  private DocOpenerBinder_Factory(
      Provider<? extends StateProviderRegistry<DocOpenerState>> stateProviderRegistryProvider,
      Provider<MviStore<DocOpenerState, DocOpenerStoreAction, Unit>> storeProvider) {
    this.stateProviderRegistryProvider = stateProviderRegistryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public DocOpenerBinder get() {
    return newInstance(stateProviderRegistryProvider.get(), storeProvider.get());
  }

  public static DocOpenerBinder_Factory create(
      Provider<? extends StateProviderRegistry<DocOpenerState>> stateProviderRegistryProvider,
      Provider<MviStore<DocOpenerState, DocOpenerStoreAction, Unit>> storeProvider) {
    return new DocOpenerBinder_Factory(stateProviderRegistryProvider, storeProvider);
  }

  // Builds a binder from ready values, bypassing the providers.
  public static DocOpenerBinder newInstance(StateProviderRegistry<DocOpenerState> stateProviderRegistry,
      MviStore<DocOpenerState, DocOpenerStoreAction, Unit> store) {
    return new DocOpenerBinder(stateProviderRegistry, store);
  }
}
