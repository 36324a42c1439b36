/*
 * Assembles the Named-qualified WebinarTranslationHostContract.Presenter for the waiting-host
 * card. Its six inputs are the event UUID, the translation interactor, the subscription manager,
 * an error handler, an app lifecycle tracker and an RxBus. It ends the chain in these files:
 * controllers feed the repository, the repository and mapper feed the read command, and the
 * command and repository feed the interactor that arrives here. get resolves all six providers on
 * each call and passes them in a fixed order to the module method. A null result is rejected.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract;
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.WebinarTranslationHostContract;
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationHostInteractor;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.WebinarWaitingHostCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WebinarTranslationHostModule_ProvideWebinarWaitingCardPresenter$meeting_releaseFactory implements Factory<WebinarTranslationHostContract.Presenter> {
  private final WebinarTranslationHostModule module;

  /**
   * Identifies the webinar event for the presenter. Its value is taken from this provider when get
   * runs, not when the factory is built.
   */
  private final Provider<UUID> eventUuidProvider;

  /**
   * Carries the interactor built from the read command and the repository, which is the
   * presenter's only link to the data chain above.
   */
  private final Provider<TranslationHostInteractor> interactorProvider;

  /**
   * The same SubscriptionManager type that
   * WebinarTranslationHostModule_ProvideSubscriptionManagerFactory produces.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * The error handler, lifecycle tracker and RxBus come from bindings outside this module's own
   * factories, so the component wiring must supply them.
   */
  private final Provider<ErrorHandlerContract> errorHandlerProvider;

  private final Provider<AppLifecycleTracker> lifecycleTrackerProvider;

  private final Provider<RxBus> rxBusProvider;

  public WebinarTranslationHostModule_ProvideWebinarWaitingCardPresenter$meeting_releaseFactory(
      WebinarTranslationHostModule module, Provider<UUID> eventUuidProvider,
      Provider<TranslationHostInteractor> interactorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ErrorHandlerContract> errorHandlerProvider,
      Provider<AppLifecycleTracker> lifecycleTrackerProvider, Provider<RxBus> rxBusProvider) {
    this.module = module;
    this.eventUuidProvider = eventUuidProvider;
    this.interactorProvider = interactorProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.lifecycleTrackerProvider = lifecycleTrackerProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public WebinarTranslationHostContract.Presenter get() {
    // All six providers are queried on every call, in the same order as the module method's
    // parameters. The factory itself keeps no presenter between calls.
    return provideWebinarWaitingCardPresenter$meeting_release(module, eventUuidProvider.get(), interactorProvider.get(), subscriptionManagerProvider.get(), errorHandlerProvider.get(), lifecycleTrackerProvider.get(), rxBusProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor, letting a component create the
   * factory without calling the constructor directly.
   */
  public static WebinarTranslationHostModule_ProvideWebinarWaitingCardPresenter$meeting_releaseFactory create(
      WebinarTranslationHostModule module, Provider<UUID> eventUuidProvider,
      Provider<TranslationHostInteractor> interactorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ErrorHandlerContract> errorHandlerProvider,
      Provider<AppLifecycleTracker> lifecycleTrackerProvider, Provider<RxBus> rxBusProvider) {
    return new WebinarTranslationHostModule_ProvideWebinarWaitingCardPresenter$meeting_releaseFactory(module, eventUuidProvider, interactorProvider, subscriptionManagerProvider, errorHandlerProvider, lifecycleTrackerProvider, rxBusProvider);
  }

  public static WebinarTranslationHostContract.Presenter provideWebinarWaitingCardPresenter$meeting_release(
      WebinarTranslationHostModule module, UUID eventUuid, TranslationHostInteractor interactor,
      SubscriptionManager subscriptionManager, ErrorHandlerContract errorHandler,
      AppLifecycleTracker lifecycleTracker, RxBus rxBus) {
    // checkNotNullFromProvides turns a null presenter from the module into a NullPointerException
    // before it reaches the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideWebinarWaitingCardPresenter$meeting_release(eventUuid, interactor, subscriptionManager, errorHandler, lifecycleTracker, rxBus));
  }
}
