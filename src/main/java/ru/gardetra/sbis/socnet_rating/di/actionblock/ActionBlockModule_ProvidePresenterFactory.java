/*
 * Builds the action block presenter from five inputs: a subscription manager, a rating observer,
 * the interactor, the settings and the module's SocnetRatingDependency. Each get asks every
 * provider once, in that order, and passes the values to the module's providePresenter, whose
 * result is checked for null. The interactor type is the output of
 * ActionBlockModule_ProvideInteractorFactory, so a presenter request pulls in that factory's
 * repository and mapper, and through the mapper the view pool and configuration. The settings type
 * is the same one the mapper factory consumes.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

/**
 * Factory of {@link ActionBlockModule#providePresenter}. It caches nothing; a scoped binding is wrapped in DoubleCheck by
 * the component.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvidePresenterFactory implements dagger.internal.Factory<ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockContract.Presenter> {
  private final ActionBlockModule module;

  // Like every provider here, it is only resolved when get runs, not when the factory is created.
  private final javax.inject.Provider<ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager> subscriptionManagerProvider;

  private final javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver> observerProvider;

  // Its value type is what the interactor factory produces.
  private final javax.inject.Provider<ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockInteractor> interactorProvider;

  private final javax.inject.Provider<ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings> settingsProvider;

  private final javax.inject.Provider<ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingDependency> dependencyProvider;

  public ActionBlockModule_ProvidePresenterFactory(ActionBlockModule module, javax.inject.Provider<ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver> observerProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockInteractor> interactorProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings> settingsProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingDependency> dependencyProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.observerProvider = observerProvider;
    this.interactorProvider = interactorProvider;
    this.settingsProvider = settingsProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockContract.Presenter get() {
    // Lookups run left to right: subscription manager, observer, interactor, settings, dependency.
    return providePresenter(module, subscriptionManagerProvider.get(), observerProvider.get(), interactorProvider.get(), settingsProvider.get(), dependencyProvider.get());
  }

  public static ActionBlockModule_ProvidePresenterFactory create(ActionBlockModule module, javax.inject.Provider<ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver> observerProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockInteractor> interactorProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings> settingsProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingDependency> dependencyProvider) {
    return new ActionBlockModule_ProvidePresenterFactory(module, subscriptionManagerProvider, observerProvider, interactorProvider, settingsProvider, dependencyProvider);
  }

  public static ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockContract.Presenter providePresenter(ActionBlockModule instance, ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager subscriptionManager, ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver observer, ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockInteractor interactor, ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings settings, ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingDependency dependency) {
    // Throws if the module method returns null, so callers never receive a null presenter.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePresenter(subscriptionManager, observer, interactor, settings, dependency));
  }
}
