/*
 * Supplies a DependencyProvider around RatingController, taken from the module with no other
 * inputs. get and the static provideRatingController both call the module method and reject a null
 * result.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

/**
 * Factory of {@link ActionBlockModule#provideRatingController}. It caches nothing; a scoped binding is wrapped in DoubleCheck by
 * the component.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvideRatingControllerFactory implements dagger.internal.Factory<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController>> {
  private final ActionBlockModule module;

  public ActionBlockModule_ProvideRatingControllerFactory(ActionBlockModule module) {
    this.module = module;
  }

  @Override
  public ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController> get() {
    // Hands out the wrapper, not a controller; a caller reaches RatingController through the
    // DependencyProvider.
    return provideRatingController(module);
  }

  public static ActionBlockModule_ProvideRatingControllerFactory create(ActionBlockModule module) {
    return new ActionBlockModule_ProvideRatingControllerFactory(module);
  }

  public static ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController> provideRatingController(ActionBlockModule instance) {
    // Only the wrapper is checked for null here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRatingController());
  }
}
