/*
 * Supplies a SubscriptionManager for RatingDetailsMainScope, built by the module around an
 * EventManagerServiceSubscriber. get() resolves the subscriber and delegates to the static
 * provideSubscriptionManager, which calls the module and rejects null. The subscriber is of the
 * type that RatingDetailsMainModule_ProvideEventManagerSubscriberFactory in this package supplies.
 */
package ru.gardetra.sbis.socnet_rating.di.ratingdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

/**
 * Factory of {@link RatingDetailsMainModule#provideSubscriptionManager}. It caches nothing; the component wraps it in
 * DoubleCheck for the scope.
 */
@ScopeMetadata("ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsMainModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final RatingDetailsMainModule module;

  // Read each time get() runs, before the module method, so a failure while providing the
  // subscriber stops the manager from being built.
  private final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public RatingDetailsMainModule_ProvideSubscriptionManagerFactory(RatingDetailsMainModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    return provideSubscriptionManager(module, subscriberProvider.get());
  }

  // Static creation point; it stores the module and the provider without calling the provider.
  public static RatingDetailsMainModule_ProvideSubscriptionManagerFactory create(RatingDetailsMainModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new RatingDetailsMainModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(RatingDetailsMainModule instance, EventManagerServiceSubscriber subscriber) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(subscriber));
  }
}
