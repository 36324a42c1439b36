/*
 * Dagger factory for the SubscriptionManager of a notification card. Its get() takes an
 * EventManagerServiceSubscriber from its provider and hands it to the module's
 * provideSubscriptionManager through the static helper, so the manager is built around that
 * subscriber. A null manager from the module is rejected with NullPointerException.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final NotificationCardModule module;

  private final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public NotificationCardModule_ProvideSubscriptionManagerFactory(NotificationCardModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The subscriber is resolved on every call. Whether successive managers share one subscriber
    // depends on how that provider is scoped in the component.
    return provideSubscriptionManager(module, subscriberProvider.get());
  }

  public static NotificationCardModule_ProvideSubscriptionManagerFactory create(
      NotificationCardModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new NotificationCardModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  // Public and static, so code that already holds a resolved subscriber can obtain a manager
  // without creating this factory. The non-null check still applies on that path.
  @SuppressWarnings("WeakerAccess")
  public static SubscriptionManager provideSubscriptionManager(NotificationCardModule instance,
      EventManagerServiceSubscriber subscriber) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(subscriber));
  }
}
