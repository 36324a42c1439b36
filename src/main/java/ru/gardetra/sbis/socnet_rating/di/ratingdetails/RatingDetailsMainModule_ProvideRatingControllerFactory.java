/*
 * Supplies a DependencyProvider of RatingController, the same type that the repository factory in
 * this package takes as input. get() calls the static provideRatingController, which asks the
 * module for the provider and rejects null. The factory holds nothing but the module.
 */
package ru.gardetra.sbis.socnet_rating.di.ratingdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.socnet.generated.RatingController;

/**
 * Factory of {@link RatingDetailsMainModule#provideRatingController}. It caches nothing; the component wraps it in
 * DoubleCheck for the scope.
 */
@ScopeMetadata("ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsMainModule_ProvideRatingControllerFactory implements Factory<DependencyProvider<RatingController>> {
  private final RatingDetailsMainModule module;

  public RatingDetailsMainModule_ProvideRatingControllerFactory(RatingDetailsMainModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<RatingController> get() {
    return provideRatingController(module);
  }

  // Static creation point; it only stores the module.
  public static RatingDetailsMainModule_ProvideRatingControllerFactory create(RatingDetailsMainModule module) {
    return new RatingDetailsMainModule_ProvideRatingControllerFactory(module);
  }

  public static DependencyProvider<RatingController> provideRatingController(RatingDetailsMainModule instance) {
    // Returns the DependencyProvider wrapper rather than a RatingController. A null wrapper makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingController());
  }
}
