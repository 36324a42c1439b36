/*
 * Supplies the RatingListCollectionProvider for the rating list by calling the module's
 * provideCollectionProvider. get() delegates to the static method, which throws an exception if
 * the module returns null.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.motivation.generated.RatingListCollectionProvider;

/**
 * The rating list scope is recorded here, but get() calls the module every time. The list
 * component wraps this factory in DoubleCheck to keep a single instance.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.list.di.RatingListScope")
@QualifierMetadata
@DaggerGenerated
public final class RatingListModule_ProvideCollectionProviderFactory implements Factory<RatingListCollectionProvider> {
  private final RatingListModule module;

  public RatingListModule_ProvideCollectionProviderFactory(RatingListModule module) {
    this.module = module;
  }

  @Override
  public RatingListCollectionProvider get() {
    return provideCollectionProvider(module);
  }

  public static RatingListModule_ProvideCollectionProviderFactory create(RatingListModule module) {
    return new RatingListModule_ProvideCollectionProviderFactory(module);
  }

  public static RatingListCollectionProvider provideCollectionProvider(RatingListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionProvider());
  }
}
