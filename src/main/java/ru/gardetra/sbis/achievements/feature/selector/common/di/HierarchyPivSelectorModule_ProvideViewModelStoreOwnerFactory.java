/*
 * Supplies the ViewModelStoreOwner for the HierarchyPivSelectorScope graph. It passes the
 * SwipeBackFragment from its provider to HierarchyPivSelectorModule.provideViewModelStoreOwner,
 * and the static helper rejects a null result from the module.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.swipeback.SwipeBackFragment;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.selector.common.di.HierarchyPivSelectorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HierarchyPivSelectorModule_ProvideViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
  private final HierarchyPivSelectorModule module;

  // The fragment is resolved lazily on each get(), so it must already be available in the graph
  // when the owner is first requested.
  private final Provider<SwipeBackFragment> fragmentProvider;

  public HierarchyPivSelectorModule_ProvideViewModelStoreOwnerFactory(
      HierarchyPivSelectorModule module, Provider<SwipeBackFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewModelStoreOwner get() {
    // This call site performs the per-call fragment lookup and then uses the same static path that
    // direct callers use.
    return provideViewModelStoreOwner(module, fragmentProvider.get());
  }

  public static HierarchyPivSelectorModule_ProvideViewModelStoreOwnerFactory create(
      HierarchyPivSelectorModule module, Provider<SwipeBackFragment> fragmentProvider) {
    return new HierarchyPivSelectorModule_ProvideViewModelStoreOwnerFactory(module, fragmentProvider);
  }

  public static ViewModelStoreOwner provideViewModelStoreOwner(HierarchyPivSelectorModule module,
      SwipeBackFragment fragment) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException at
    // provision time instead of failing later at the point of use.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelStoreOwner(fragment));
  }
}
