/*
 * Exposes the module's provideCollectionProvider method as a Factory, so the component can wrap it
 * and call it on demand.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.motivation.generated.RatingDetailsCollectionProvider;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.detail.di.RatingDetailsScope")
@QualifierMetadata
@DaggerGenerated
public final class RatingDetailsModule_ProvideCollectionProviderFactory implements Factory<RatingDetailsCollectionProvider> {
  private final RatingDetailsModule module;

  public RatingDetailsModule_ProvideCollectionProviderFactory(RatingDetailsModule module) {
    this.module = module;
  }

  @Override
  public RatingDetailsCollectionProvider get() {
    // Calls the module method afresh each time. The one-per-component guarantee of the scope
    // recorded above is applied by DoubleCheck in the component.
    return provideCollectionProvider(module);
  }

  public static RatingDetailsModule_ProvideCollectionProviderFactory create(RatingDetailsModule module) {
    return new RatingDetailsModule_ProvideCollectionProviderFactory(module);
  }

  public static RatingDetailsCollectionProvider provideCollectionProvider(RatingDetailsModule instance) {
    // A null result from the module throws NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionProvider());
  }
}
