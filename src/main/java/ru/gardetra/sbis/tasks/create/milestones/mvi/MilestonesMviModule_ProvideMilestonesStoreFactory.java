/*
 * Adapts the module's provideMilestonesStore to a Provider: get reads the unique key, the
 * MilestonesStoreFactory and the fragment from their providers and hands them to the module. It
 * holds no cache; DaggerMilestonesMviComponent wraps it in DoubleCheck so the store is created
 * once. The annotations record screen scope and a Named qualifier.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi;

import com.arkivanov.mvikotlin.core.store.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MilestonesMviModule_ProvideMilestonesStoreFactory implements Factory<Store<MilestonesIntent, MilestonesState, MilestonesLabel>> {
  private final MilestonesMviModule module;

  private final Provider<String> uniqueKeyProvider;

  private final Provider<MilestonesStoreFactory> storeFactoryProvider;

  private final Provider<MilestoneFragment> fragmentProvider;

  public MilestonesMviModule_ProvideMilestonesStoreFactory(MilestonesMviModule module,
      Provider<String> uniqueKeyProvider, Provider<MilestonesStoreFactory> storeFactoryProvider,
      Provider<MilestoneFragment> fragmentProvider) {
    this.module = module;
    this.uniqueKeyProvider = uniqueKeyProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Store<MilestonesIntent, MilestonesState, MilestonesLabel> get() {
    // Providers are read in argument order: key, then store factory, then fragment, and the first
    // read of each may build that value.
    return provideMilestonesStore(module, uniqueKeyProvider.get(), storeFactoryProvider.get(), fragmentProvider.get());
  }

  public static MilestonesMviModule_ProvideMilestonesStoreFactory create(MilestonesMviModule module,
      Provider<String> uniqueKeyProvider, Provider<MilestonesStoreFactory> storeFactoryProvider,
      Provider<MilestoneFragment> fragmentProvider) {
    return new MilestonesMviModule_ProvideMilestonesStoreFactory(module, uniqueKeyProvider, storeFactoryProvider, fragmentProvider);
  }

  // Static so the module method can be called with plain values; checkNotNullFromProvides throws a
  // NullPointerException when the module returns null, so a null store never reaches callers.
  public static Store<MilestonesIntent, MilestonesState, MilestonesLabel> provideMilestonesStore(
      MilestonesMviModule instance, String uniqueKey, MilestonesStoreFactory storeFactory,
      MilestoneFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideMilestonesStore(uniqueKey, storeFactory, fragment));
  }
}
