/*
 * Supplies the waiting card's SubscriptionManager by resolving an EventManagerServiceSubscriber
 * and passing it to the module's provideSubscriptionManager. get() resolves the subscriber once
 * per call and delegates. The static method is the shared path into the module and rejects a null
 * result. Reuse of the manager across requests is decided by the caller's wrapping of this
 * factory, not here.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.waiting.di.WebinarWaitingCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarWaitingCardModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final WebinarWaitingCardModule module;

  // Source of the subscriber that the manager is built around. It is resolved lazily, only when
  // get() runs.
  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public WebinarWaitingCardModule_ProvideSubscriptionManagerFactory(
      WebinarWaitingCardModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    return provideSubscriptionManager(module, eventManagerServiceSubscriberProvider.get());
  }

  public static WebinarWaitingCardModule_ProvideSubscriptionManagerFactory create(
      WebinarWaitingCardModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new WebinarWaitingCardModule_ProvideSubscriptionManagerFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(WebinarWaitingCardModule instance,
      EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    // A null return from the module becomes a NullPointerException here instead of being passed on
    // to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(eventManagerServiceSubscriber));
  }
}
