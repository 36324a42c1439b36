/*
 * Supplies a SubscriptionManager to Dagger for TaxesPenaltiesScope. Each get() pulls a fresh
 * EventManagerServiceSubscriber from its provider and passes it to the module's
 * provideSubscriptionManager, and a null result is rejected.
 */
package ru.gardetra.sbis.notification.di.taxespenalties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.notification.di.taxespenalties.TaxesPenaltiesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaxesPenaltiesModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final TaxesPenaltiesModule module;

  private final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public TaxesPenaltiesModule_ProvideSubscriptionManagerFactory(TaxesPenaltiesModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The factory keeps no instance. Each call repeats the subscriber lookup and the module call,
    // so any reuse has to come from whoever wraps this factory.
    return provideSubscriptionManager(module, subscriberProvider.get());
  }

  public static TaxesPenaltiesModule_ProvideSubscriptionManagerFactory create(
      TaxesPenaltiesModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new TaxesPenaltiesModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(TaxesPenaltiesModule module,
      EventManagerServiceSubscriber subscriber) {
    // Static, so a caller that already holds a subscriber can reach the module binding without
    // building a factory. A null from the module throws NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideSubscriptionManager(subscriber));
  }
}
