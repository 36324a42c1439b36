/*
 * Supplies a RatingObserver by passing a DependencyProvider of RatingController to the module.
 * get() fetches that provider when it is called and delegates to the static provideRatingObserver,
 * which calls the module. The constructor and create() only store references, so nothing is built
 * before get() runs.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

/**
 * Factory of {@link ActionBlockModule#provideRatingObserver}. It caches nothing; a scoped binding is wrapped in DoubleCheck by
 * the component.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvideRatingObserverFactory implements dagger.internal.Factory<ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver> {
  private final ActionBlockModule module;

  // This is a Provider, not a value, so the DependencyProvider is fetched only when get() runs.
  // Whether repeated calls share one instance depends on how the component binds it.
  private final javax.inject.Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController>> ratingControllerProvider;

  public ActionBlockModule_ProvideRatingObserverFactory(ActionBlockModule module, javax.inject.Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController>> ratingControllerProvider) {
    this.module = module;
    this.ratingControllerProvider = ratingControllerProvider;
  }

  @Override
  public ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver get() {
    return provideRatingObserver(module, ratingControllerProvider.get());
  }

  public static ActionBlockModule_ProvideRatingObserverFactory create(ActionBlockModule module, javax.inject.Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController>> ratingControllerProvider) {
    return new ActionBlockModule_ProvideRatingObserverFactory(module, ratingControllerProvider);
  }

  public static ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver provideRatingObserver(ActionBlockModule instance, ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController> ratingController) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of injecting null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRatingObserver(ratingController));
  }
}
