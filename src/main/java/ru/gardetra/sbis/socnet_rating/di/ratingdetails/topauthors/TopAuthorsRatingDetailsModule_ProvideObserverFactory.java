/*
 * Supplies a RatingTopAuthorsObserver that the module builds from a DependencyProvider of
 * RatingController. get() fetches that provider and delegates to the static provideObserver, which
 * calls the module and rejects null. The observer is the fourth argument of
 * TopAuthorsRatingDetailsModule_ProvidePresenterFactory.
 */
package ru.gardetra.sbis.socnet_rating.di.ratingdetails.topauthors;

/**
 * Factory of {@link TopAuthorsRatingDetailsModule#provideObserver}. It caches nothing; a scoped binding is wrapped in DoubleCheck by
 * the component.
 */
@dagger.internal.ScopeMetadata("ru.gardetra.sbis.socnet_rating.di.ratingdetails.topauthors.TopAuthorsRatingDetailsScope")
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopAuthorsRatingDetailsModule_ProvideObserverFactory implements dagger.internal.Factory<ru.gardetra.sbis.socnet_rating.data.observer.RatingTopAuthorsObserver> {
  private final TopAuthorsRatingDetailsModule module;

  // A Provider of a DependencyProvider. get() unwraps only the outer Provider, and the inner
  // DependencyProvider goes to the module as is, without being asked for a controller here.
  private final javax.inject.Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController>> controllerProviderProvider;

  public TopAuthorsRatingDetailsModule_ProvideObserverFactory(TopAuthorsRatingDetailsModule module, javax.inject.Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController>> controllerProviderProvider) {
    this.module = module;
    this.controllerProviderProvider = controllerProviderProvider;
  }

  @Override
  public ru.gardetra.sbis.socnet_rating.data.observer.RatingTopAuthorsObserver get() {
    return provideObserver(module, controllerProviderProvider.get());
  }

  // Static creation point; the provider is not read here.
  public static TopAuthorsRatingDetailsModule_ProvideObserverFactory create(TopAuthorsRatingDetailsModule module, javax.inject.Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController>> controllerProviderProvider) {
    return new TopAuthorsRatingDetailsModule_ProvideObserverFactory(module, controllerProviderProvider);
  }

  public static ru.gardetra.sbis.socnet_rating.data.observer.RatingTopAuthorsObserver provideObserver(TopAuthorsRatingDetailsModule instance, ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController> controllerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // presenter never gets a null observer.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideObserver(controllerProvider));
  }
}
