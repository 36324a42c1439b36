/*
 * Supplies the RatingDetailsRepository by calling RatingDetailsModule.provideRepository. It has no
 * dependencies besides the module instance, and each get() call invokes the module method once.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsRepository;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.detail.di.RatingDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsModule_ProvideRepositoryFactory implements Factory<RatingDetailsRepository> {
  private final RatingDetailsModule module;

  public RatingDetailsModule_ProvideRepositoryFactory(RatingDetailsModule module) {
    this.module = module;
  }

  @Override
  public RatingDetailsRepository get() {
    return provideRepository(module);
  }

  public static RatingDetailsModule_ProvideRepositoryFactory create(RatingDetailsModule module) {
    return new RatingDetailsModule_ProvideRepositoryFactory(module);
  }

  // Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
  public static RatingDetailsRepository provideRepository(RatingDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }
}
