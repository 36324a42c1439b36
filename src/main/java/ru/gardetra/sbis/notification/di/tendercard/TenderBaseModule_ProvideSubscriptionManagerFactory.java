/*
 * Builds the SubscriptionManager for a tender card from a provider of the
 * EventManagerServiceSubscriber. get() fetches the subscriber on each call and passes it to the
 * module method. The static helper turns a null result into a NullPointerException. One manager
 * per component comes from the DoubleCheck wrapper, and the subscriber provider it reads is also
 * wrapped, so the manager and the presenter share that one subscriber.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification.di.tendercard.TenderScope")
public final class TenderBaseModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final TenderBaseModule module;

  private final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public TenderBaseModule_ProvideSubscriptionManagerFactory(TenderBaseModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    return provideSubscriptionManager(this.module, subscriberProvider.get());
  }

  public static TenderBaseModule_ProvideSubscriptionManagerFactory create(TenderBaseModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new TenderBaseModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(TenderBaseModule instance,
      EventManagerServiceSubscriber serviceSubscriber) {
    // TenderBaseModule's own method returns a new SubscriptionManager wrapping the given
    // subscriber.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(serviceSubscriber));
  }
}
