/*
 * Adapts IncentivesModule.provideCollectionProvider to Dagger's Factory interface: get and the
 * static provideCollectionProvider both call the module method and reject a null result.
 * IncentivesScope in the metadata matches the component wrapping this factory in DoubleCheck, so
 * the module method runs at most once per component.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.motivation.generated.IncentiveCollectionProvider;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.incentives.di.IncentivesScope")
@QualifierMetadata
@DaggerGenerated
public final class IncentivesModule_ProvideCollectionProviderFactory implements Factory<IncentiveCollectionProvider> {
  private final IncentivesModule module;

  public IncentivesModule_ProvideCollectionProviderFactory(IncentivesModule module) {
    this.module = module;
  }

  @Override
  public IncentiveCollectionProvider get() {
    return provideCollectionProvider(module);
  }

  public static IncentivesModule_ProvideCollectionProviderFactory create(IncentivesModule module) {
    return new IncentivesModule_ProvideCollectionProviderFactory(module);
  }

  public static IncentiveCollectionProvider provideCollectionProvider(IncentivesModule instance) {
    // A null from the module method throws a NullPointerException here instead of reaching
    // IncentivesWrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionProvider());
  }
}
