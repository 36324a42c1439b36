/*
 * Wraps an EventManagerServiceSubscriber into the SubscriptionManager that the list presenter
 * takes, by calling NotificationListModule.provideSubscriptionManager. The subscriber is taken
 * from its provider on each get(), and a null manager is turned into a NullPointerException.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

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
@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
public final class NotificationListModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final NotificationListModule module;

  /**
   * Source of the subscriber, held unresolved until get() runs.
   */
  private final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public NotificationListModule_ProvideSubscriptionManagerFactory(NotificationListModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Resolves the subscriber and delegates. This class holds no manager between calls, even
    // though the binding is marked NotificationListScope.
    return provideSubscriptionManager(module, subscriberProvider.get());
  }

  public static NotificationListModule_ProvideSubscriptionManagerFactory create(
      NotificationListModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new NotificationListModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(NotificationListModule instance,
      EventManagerServiceSubscriber subscriber) {
    // checkNotNullFromProvides returns the manager unchanged unless it is null, in which case it
    // throws.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(subscriber));
  }
}
