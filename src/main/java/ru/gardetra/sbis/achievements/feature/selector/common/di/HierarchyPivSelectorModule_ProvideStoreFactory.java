/*
 * Creates the PivSelectorStore binding from the swipe-back fragment and a PivSelectorStoreFactory.
 * It calls the module's provideStore and refuses a null result. In the selector component, the
 * store factory's provider is built from the host store provider and the shared StoreFactory
 * provider, so this store depends on both. The class caches nothing; the component wraps it in a
 * scoped provider so there is one store per component.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.selector.common.store.PivSelectorStore;
import ru.gardetra.sbis.achievements.feature.selector.common.store.PivSelectorStoreFactory;
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.selector.common.di.HierarchyPivSelectorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HierarchyPivSelectorModule_ProvideStoreFactory implements Factory<PivSelectorStore> {
  private final HierarchyPivSelectorModule module;

  private final Provider<SwipeBackFragment> fragmentProvider;

  // This provides the factory object, not the store; the module's provideStore method turns the
  // factory into a store together with the fragment.
  private final Provider<PivSelectorStoreFactory> storeFactoryProvider;

  public HierarchyPivSelectorModule_ProvideStoreFactory(HierarchyPivSelectorModule module,
      Provider<SwipeBackFragment> fragmentProvider,
      Provider<PivSelectorStoreFactory> storeFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public PivSelectorStore get() {
    return provideStore(module, fragmentProvider.get(), storeFactoryProvider.get());
  }

  public static HierarchyPivSelectorModule_ProvideStoreFactory create(
      HierarchyPivSelectorModule module, Provider<SwipeBackFragment> fragmentProvider,
      Provider<PivSelectorStoreFactory> storeFactoryProvider) {
    return new HierarchyPivSelectorModule_ProvideStoreFactory(module, fragmentProvider, storeFactoryProvider);
  }

  public static PivSelectorStore provideStore(HierarchyPivSelectorModule instance,
      SwipeBackFragment fragment, PivSelectorStoreFactory storeFactory) {
    // A null from the module method throws here, so the current-folder provider and the controller
    // never receive a null selector store.
    return Preconditions.checkNotNullFromProvides(instance.provideStore(fragment, storeFactory));
  }
}
