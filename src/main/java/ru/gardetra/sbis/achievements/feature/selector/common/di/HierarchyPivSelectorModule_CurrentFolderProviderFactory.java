/*
 * Produces the CurrentFolderProvider binding. It resolves the selector store and passes it to the
 * module's currentFolderProvider method, then checks the result. A module method that returns null
 * fails with an exception here instead of passing null on. This class caches nothing, and the
 * selector component wraps it in a scoped provider so one instance is shared per component.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.selector.common.store.CurrentFolderProvider;
import ru.gardetra.sbis.achievements.feature.selector.common.store.PivSelectorStore;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.selector.common.di.HierarchyPivSelectorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HierarchyPivSelectorModule_CurrentFolderProviderFactory implements Factory<CurrentFolderProvider> {
  private final HierarchyPivSelectorModule module;

  private final Provider<PivSelectorStore> storeProvider;

  public HierarchyPivSelectorModule_CurrentFolderProviderFactory(HierarchyPivSelectorModule module,
      Provider<PivSelectorStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public CurrentFolderProvider get() {
    // The store is resolved before the module method runs. In the selector component that store
    // comes from a scoped provider, so the folder provider and the controller share it.
    return currentFolderProvider(module, storeProvider.get());
  }

  public static HierarchyPivSelectorModule_CurrentFolderProviderFactory create(
      HierarchyPivSelectorModule module, Provider<PivSelectorStore> storeProvider) {
    return new HierarchyPivSelectorModule_CurrentFolderProviderFactory(module, storeProvider);
  }

  public static CurrentFolderProvider currentFolderProvider(HierarchyPivSelectorModule instance,
      PivSelectorStore store) {
    // This static form lets code that already holds a module and a store get the same null-checked
    // result without going through providers.
    return Preconditions.checkNotNullFromProvides(instance.currentFolderProvider(store));
  }
}
