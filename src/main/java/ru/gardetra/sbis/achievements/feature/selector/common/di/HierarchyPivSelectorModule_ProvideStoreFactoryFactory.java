/*
 * Supplies the MVIKotlin StoreFactory by calling the module's provideStoreFactory, which needs no
 * inputs besides the module, and throws if that returns null. The selector component wraps this in
 * a scoped provider, so the host store factory and the selector store factory get the same
 * StoreFactory.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.selector.common.di.HierarchyPivSelectorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class HierarchyPivSelectorModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final HierarchyPivSelectorModule module;

  public HierarchyPivSelectorModule_ProvideStoreFactoryFactory(HierarchyPivSelectorModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Each get() asks the module again; sharing comes only from the scoped wrapper the component
    // applies.
    return provideStoreFactory(module);
  }

  public static HierarchyPivSelectorModule_ProvideStoreFactoryFactory create(
      HierarchyPivSelectorModule module) {
    return new HierarchyPivSelectorModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(HierarchyPivSelectorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
