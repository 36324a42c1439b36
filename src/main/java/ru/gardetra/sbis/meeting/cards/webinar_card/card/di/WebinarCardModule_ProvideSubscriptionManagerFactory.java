/*
 * Supplies a SubscriptionManager built by the module from an EventManagerServiceSubscriber. get()
 * fetches the subscriber from its provider and delegates to provideSubscriptionManager, and a null
 * result makes it throw. The manager is one of the inputs of the presenter factory. The binding
 * has no qualifier and is matched by type alone.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.card.di.WebinarCardScope")
@QualifierMetadata
@DaggerGenerated
public final class WebinarCardModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final WebinarCardModule module;

  /**
   * Source of the subscriber that is passed to the module's provideSubscriptionManager.
   */
  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public WebinarCardModule_ProvideSubscriptionManagerFactory(WebinarCardModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Each call asks the provider for a subscriber and builds a new manager through the module,
    // because the factory stores nothing.
    return provideSubscriptionManager(module, eventManagerServiceSubscriberProvider.get());
  }

  /**
   * Builds a factory around the given module and provider without calling either yet, so no
   * subscriber is fetched until get() runs.
   */
  public static WebinarCardModule_ProvideSubscriptionManagerFactory create(
      WebinarCardModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new WebinarCardModule_ProvideSubscriptionManagerFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(WebinarCardModule instance,
      EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    // checkNotNullFromProvides makes a null SubscriptionManager from the module fail at once with
    // NullPointerException rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(eventManagerServiceSubscriber));
  }
}
