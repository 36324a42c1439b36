/*
 * Supplies the SubscriptionManager for the waiting-host card scope by passing an
 * EventManagerServiceSubscriber to WebinarTranslationHostModule.provideSubscriptionManager. Among
 * these factories, only the presenter factory takes the manager, where it arrives alongside the
 * interactor.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.WebinarWaitingHostCardScope")
@QualifierMetadata
@DaggerGenerated
public final class WebinarTranslationHostModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final WebinarTranslationHostModule module;

  /**
   * The subscriber is resolved lazily, on each get call, rather than when the factory is
   * constructed.
   */
  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public WebinarTranslationHostModule_ProvideSubscriptionManagerFactory(
      WebinarTranslationHostModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The factory keeps no manager between calls; every invocation goes back through the module.
    return provideSubscriptionManager(module, eventManagerServiceSubscriberProvider.get());
  }

  public static WebinarTranslationHostModule_ProvideSubscriptionManagerFactory create(
      WebinarTranslationHostModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new WebinarTranslationHostModule_ProvideSubscriptionManagerFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(WebinarTranslationHostModule module,
      EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    // checkNotNullFromProvides turns a null manager from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSubscriptionManager(eventManagerServiceSubscriber));
  }
}
