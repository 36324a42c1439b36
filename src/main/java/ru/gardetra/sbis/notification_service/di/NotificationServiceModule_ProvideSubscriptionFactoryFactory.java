/*
 * Supplies the NotificationServiceSubscriptionFactory by calling the module's
 * provideSubscriptionFactory with a lazy handle to the NotificationsService. Because the handle is
 * a DoubleCheck.lazy wrapper, the service is built only when the subscription factory first calls
 * get() on it, and at most once for that handle. The data-provider factory requests this value
 * eagerly, so the delay applies to the service, not to the subscription factory itself. A null
 * result throws NullPointerException.
 */
package ru.gardetra.sbis.notification_service.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notices.generated.NotificationsService;
import ru.gardetra.sbis.notification_service.helper.NotificationServiceSubscriptionFactory;

@ScopeMetadata("ru.gardetra.sbis.notification_service.di.NotificationServiceScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationServiceModule_ProvideSubscriptionFactoryFactory implements Factory<NotificationServiceSubscriptionFactory> {
  private final NotificationServiceModule module;

  private final Provider<NotificationsService> serviceProvider;

  public NotificationServiceModule_ProvideSubscriptionFactoryFactory(
      NotificationServiceModule module, Provider<NotificationsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationServiceSubscriptionFactory get() {
    // DoubleCheck's wrapper uses double-checked locking, so concurrent first calls on one handle
    // still request the service only once.
    return provideSubscriptionFactory(module, DoubleCheck.lazy(serviceProvider));
  }

  public static NotificationServiceModule_ProvideSubscriptionFactoryFactory create(
      NotificationServiceModule module, Provider<NotificationsService> serviceProvider) {
    return new NotificationServiceModule_ProvideSubscriptionFactoryFactory(module, serviceProvider);
  }

  public static NotificationServiceSubscriptionFactory provideSubscriptionFactory(
      NotificationServiceModule instance, Lazy<NotificationsService> service) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionFactory(service));
  }
}
