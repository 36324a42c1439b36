/*
 * Dagger factory for SubscriptionManager. get() takes an EventManagerServiceSubscriber from its
 * provider and passes it to SubscriptionManagerDIModule.subscriptionManager. No result is cached,
 * so each get() builds the manager through the module again and asks the subscriber provider once
 * per call.
 */
package ru.gardetra.sbis.attachments.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionManagerDIModule_SubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final SubscriptionManagerDIModule module;

  private final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public SubscriptionManagerDIModule_SubscriptionManagerFactory(SubscriptionManagerDIModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Whether the subscriber is shared or new on each call depends on the provider passed in, not
    // on this factory.
    return subscriptionManager(module, subscriberProvider.get());
  }

  public static SubscriptionManagerDIModule_SubscriptionManagerFactory create(SubscriptionManagerDIModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new SubscriptionManagerDIModule_SubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager subscriptionManager(SubscriptionManagerDIModule instance,
      EventManagerServiceSubscriber subscriber) {
    // A null from the module method is rejected with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.subscriptionManager(subscriber));
  }
}
