/*
 * Supplies the RatingController for the rating list from the module's provideController, passing
 * the result through a null check that throws if the module returns null.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.motivation.generated.RatingController;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.list.di.RatingListScope")
@QualifierMetadata
@DaggerGenerated
public final class RatingListModule_ProvideControllerFactory implements Factory<RatingController> {
  private final RatingListModule module;

  public RatingListModule_ProvideControllerFactory(RatingListModule module) {
    this.module = module;
  }

  @Override
  public RatingController get() {
    // Nothing is cached here, so each get() asks the module again. The component's DoubleCheck
    // wrapper is what makes the controller a single instance per component.
    return provideController(module);
  }

  public static RatingListModule_ProvideControllerFactory create(RatingListModule module) {
    return new RatingListModule_ProvideControllerFactory(module);
  }

  public static RatingController provideController(RatingListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideController());
  }
}
