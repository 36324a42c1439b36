/*
 * Supplies a SubscriptionManager that the module builds around an EventManagerServiceSubscriber.
 * get pulls one subscriber from its provider and passes it on. The component instead calls the
 * static helper with a subscriber it has just requested. The binding is unscoped, and a null from
 * the module throws NullPointerException.
 */
package ru.gardetra.sbis.motivation.di;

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
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final MotivationModule module;

  private final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public MotivationModule_ProvideSubscriptionManagerFactory(MotivationModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // A subscriber is requested on every get, so how often a new one is made depends on how the
    // subscriber provider is scoped.
    return provideSubscriptionManager(module, subscriberProvider.get());
  }

  public static MotivationModule_ProvideSubscriptionManagerFactory create(MotivationModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new MotivationModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(MotivationModule instance,
      EventManagerServiceSubscriber subscriber) {
    // The module's result is checked before it is returned, so a null fails here instead of at the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(subscriber));
  }
}
