/*
 * Supplies the milestones view model for the Dagger graph. Each `get` resolves the fragment, the
 * view model factory and the unique key, then calls `MilestonesModule.provideMilestonesViewModel`
 * with them. It does no caching itself; `DaggerMilestonesComponent` wraps it in `DoubleCheck` so
 * one view model exists per component.
 */
package ru.gardetra.sbis.tasks.create.milestones;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
public final class MilestonesModule_ProvideMilestonesViewModelFactory implements Factory<MilestonesViewModel> {
  private final MilestonesModule module;

  private final Provider<MilestonesFragment> fragmentProvider;

  private final Provider<MilestonesViewModelFactory> factoryProvider;

  private final Provider<String> uniqueKeyProvider;

  public MilestonesModule_ProvideMilestonesViewModelFactory(MilestonesModule module,
      Provider<MilestonesFragment> fragmentProvider,
      Provider<MilestonesViewModelFactory> factoryProvider, Provider<String> uniqueKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
    this.uniqueKeyProvider = uniqueKeyProvider;
  }

  @Override
  public MilestonesViewModel get() {
    // Resolves fragment, factory and key in that order. The factory and key providers given by the
    // component are scoped, so repeated resolution returns the same instances.
    return provideMilestonesViewModel(module, fragmentProvider.get(), factoryProvider.get(), uniqueKeyProvider.get());
  }

  public static MilestonesModule_ProvideMilestonesViewModelFactory create(MilestonesModule module,
      Provider<MilestonesFragment> fragmentProvider,
      Provider<MilestonesViewModelFactory> factoryProvider, Provider<String> uniqueKeyProvider) {
    return new MilestonesModule_ProvideMilestonesViewModelFactory(module, fragmentProvider, factoryProvider, uniqueKeyProvider);
  }

  /**
   * The static form accepts plain values for callers that already hold the dependencies.
   */
  public static MilestonesViewModel provideMilestonesViewModel(MilestonesModule instance,
      MilestonesFragment fragment, MilestonesViewModelFactory factory, String uniqueKey) {
    // A null view model from the module throws `NullPointerException` here rather than leaking
    // into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMilestonesViewModel(fragment, factory, uniqueKey));
  }
}
