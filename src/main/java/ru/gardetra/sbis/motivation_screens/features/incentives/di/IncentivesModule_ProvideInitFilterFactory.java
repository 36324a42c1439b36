/*
 * Supplies the starting IncentiveFilter by calling IncentivesModule.provideInitFilter on each get,
 * with no caching of its own. The component wraps it in DoubleCheck under IncentivesScope, so
 * every wrapper built in one component starts from the same filter object.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.motivation.generated.IncentiveFilter;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.incentives.di.IncentivesScope")
@QualifierMetadata
@DaggerGenerated
public final class IncentivesModule_ProvideInitFilterFactory implements Factory<IncentiveFilter> {
  private final IncentivesModule module;

  public IncentivesModule_ProvideInitFilterFactory(IncentivesModule module) {
    this.module = module;
  }

  @Override
  public IncentiveFilter get() {
    return provideInitFilter(module);
  }

  public static IncentivesModule_ProvideInitFilterFactory create(IncentivesModule module) {
    return new IncentivesModule_ProvideInitFilterFactory(module);
  }

  public static IncentiveFilter provideInitFilter(IncentivesModule instance) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInitFilter());
  }
}
