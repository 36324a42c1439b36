/*
 * Builds the waiting card's presenter from the event UUID, a TranslationWaitingInteractor, a
 * SubscriptionManager, an ErrorHandlerContract and a MeetingDependency. Each comes from its own
 * provider, and all of them go to the module's provideWebinarWaitingCardPresenter. get() resolves
 * every provider on each call. Scoping, and so whether one presenter is shared, is left to whoever
 * wraps this factory. The qualifier metadata shows that at least one input is bound through a
 * javax.inject.Named qualifier, so a matching named binding must exist in the graph.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract;
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting.WebinarWaitingCardContract;
import ru.gardetra.sbis.meeting.contract.MeetingDependency;
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationWaitingInteractor;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.waiting.di.WebinarWaitingCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarWaitingCardModule_ProvideWebinarWaitingCardPresenterFactory implements Factory<WebinarWaitingCardContract.Presenter> {
  private final WebinarWaitingCardModule module;

  // Identifier of the event the card shows. It is passed first to the module method.
  private final Provider<UUID> eventUuidProvider;

  private final Provider<TranslationWaitingInteractor> interactorProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<ErrorHandlerContract> errorHandlerProvider;

  // Meeting-level dependency handed through to the presenter unchanged.
  private final Provider<MeetingDependency> dependencyProvider;

  public WebinarWaitingCardModule_ProvideWebinarWaitingCardPresenterFactory(
      WebinarWaitingCardModule module, Provider<UUID> eventUuidProvider,
      Provider<TranslationWaitingInteractor> interactorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ErrorHandlerContract> errorHandlerProvider,
      Provider<MeetingDependency> dependencyProvider) {
    this.module = module;
    this.eventUuidProvider = eventUuidProvider;
    this.interactorProvider = interactorProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public WebinarWaitingCardContract.Presenter get() {
    // Five provider lookups happen per call in argument order: UUID, interactor, subscription
    // manager, error handler, dependency. An unscoped provider among them yields a fresh object
    // for every presenter built.
    return provideWebinarWaitingCardPresenter(module, eventUuidProvider.get(), interactorProvider.get(), subscriptionManagerProvider.get(), errorHandlerProvider.get(), dependencyProvider.get());
  }

  public static WebinarWaitingCardModule_ProvideWebinarWaitingCardPresenterFactory create(
      WebinarWaitingCardModule module, Provider<UUID> eventUuidProvider,
      Provider<TranslationWaitingInteractor> interactorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ErrorHandlerContract> errorHandlerProvider,
      Provider<MeetingDependency> dependencyProvider) {
    return new WebinarWaitingCardModule_ProvideWebinarWaitingCardPresenterFactory(module, eventUuidProvider, interactorProvider, subscriptionManagerProvider, errorHandlerProvider, dependencyProvider);
  }

  public static WebinarWaitingCardContract.Presenter provideWebinarWaitingCardPresenter(
      WebinarWaitingCardModule instance, UUID eventUuid,
      TranslationWaitingInteractor interactor, SubscriptionManager subscriptionManager,
      ErrorHandlerContract errorHandler, MeetingDependency dependency) {
    // The module's result is null-checked, so a presenter returned here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebinarWaitingCardPresenter(eventUuid, interactor, subscriptionManager, errorHandler, dependency));
  }
}
