/*
 * Assembles the top-authors Presenter from five inputs: a ReadObservableCommand of
 * TopAuthorsRatingDetailsVM, a SubscriptionManager, the object UUID string, a
 * RatingTopAuthorsObserver and an ErrorHandler. get() reads each Provider in that order and passes
 * the values to the static providePresenter, which calls the module and rejects a null presenter.
 * The observer and error handler have the types that the sibling factories in this package supply.
 */
package ru.gardetra.sbis.socnet_rating.di.ratingdetails.topauthors;

/**
 * Factory of {@link TopAuthorsRatingDetailsModule#providePresenter}. It caches nothing; a scoped binding is wrapped in DoubleCheck by
 * the component.
 */
@dagger.internal.ScopeMetadata("ru.gardetra.sbis.socnet_rating.di.ratingdetails.topauthors.TopAuthorsRatingDetailsScope")
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopAuthorsRatingDetailsModule_ProvidePresenterFactory implements dagger.internal.Factory<ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.content.TopAuthorsRatingDetailsContentContract.Presenter> {
  private final TopAuthorsRatingDetailsModule module;

  // Read first in get(). Its element type, TopAuthorsRatingDetailsVM, must match the command
  // binding exactly, or the component will not find it.
  private final javax.inject.Provider<ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand<ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.TopAuthorsRatingDetailsVM>> commandProvider;

  // The action-block and rating-details module factories also supply this SubscriptionManager
  // type. Which one reaches here is decided by the component that installs this module.
  private final javax.inject.Provider<ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager> managerProvider;

  // Same String type as the filter factory's object UUID. It is passed to the presenter unchanged,
  // with no format or emptiness check.
  private final javax.inject.Provider<String> objectUuidProvider;

  private final javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.observer.RatingTopAuthorsObserver> observerProvider;

  private final javax.inject.Provider<ru.gardetra.sbis.common.exceptions.ErrorHandler<ru.gardetra.sbis.design.text_span.SimpleInformationView.Content>> errorHandlerProvider;

  public TopAuthorsRatingDetailsModule_ProvidePresenterFactory(TopAuthorsRatingDetailsModule module, javax.inject.Provider<ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand<ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.TopAuthorsRatingDetailsVM>> commandProvider, javax.inject.Provider<ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager> managerProvider, javax.inject.Provider<String> objectUuidProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.observer.RatingTopAuthorsObserver> observerProvider, javax.inject.Provider<ru.gardetra.sbis.common.exceptions.ErrorHandler<ru.gardetra.sbis.design.text_span.SimpleInformationView.Content>> errorHandlerProvider) {
    this.module = module;
    this.commandProvider = commandProvider;
    this.managerProvider = managerProvider;
    this.objectUuidProvider = objectUuidProvider;
    this.observerProvider = observerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.content.TopAuthorsRatingDetailsContentContract.Presenter get() {
    // Providers are read left to right (command, manager, UUID, observer, handler) before the
    // module call. If any read throws, no presenter is built and the later providers are not read.
    return providePresenter(module, commandProvider.get(), managerProvider.get(), objectUuidProvider.get(), observerProvider.get(), errorHandlerProvider.get());
  }

  // Static creation point; it stores the module and all five providers without reading any of
  // them.
  public static TopAuthorsRatingDetailsModule_ProvidePresenterFactory create(TopAuthorsRatingDetailsModule module, javax.inject.Provider<ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand<ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.TopAuthorsRatingDetailsVM>> commandProvider, javax.inject.Provider<ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager> managerProvider, javax.inject.Provider<String> objectUuidProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.observer.RatingTopAuthorsObserver> observerProvider, javax.inject.Provider<ru.gardetra.sbis.common.exceptions.ErrorHandler<ru.gardetra.sbis.design.text_span.SimpleInformationView.Content>> errorHandlerProvider) {
    return new TopAuthorsRatingDetailsModule_ProvidePresenterFactory(module, commandProvider, managerProvider, objectUuidProvider, observerProvider, errorHandlerProvider);
  }

  public static ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.content.TopAuthorsRatingDetailsContentContract.Presenter providePresenter(TopAuthorsRatingDetailsModule instance, ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand<ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.TopAuthorsRatingDetailsVM> command, ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager manager, String objectUuid, ru.gardetra.sbis.socnet_rating.data.observer.RatingTopAuthorsObserver observer, ru.gardetra.sbis.common.exceptions.ErrorHandler<ru.gardetra.sbis.design.text_span.SimpleInformationView.Content> errorHandler) {
    // The argument order here must match the module method's parameters. A null presenter makes
    // checkNotNullFromProvides throw a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePresenter(command, manager, objectUuid, observer, errorHandler));
  }
}
