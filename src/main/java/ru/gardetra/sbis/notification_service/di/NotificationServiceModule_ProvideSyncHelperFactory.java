/*
 * Supplies the NotificationSyncHelper, which the data-provider factory requests eagerly, by
 * passing the module's provideSyncHelper a DoubleCheck.lazy wrapper over the NotificationsService
 * provider. The service is requested only when the helper first calls get() on the wrapper, and
 * only once per wrapper after that. Each get() here makes a new wrapper and calls the module
 * again, so the factory holds no instance of its own. A null from the module ends in
 * NullPointerException.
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
import ru.gardetra.sbis.notification_api.helper.NotificationSyncHelper;

@ScopeMetadata("ru.gardetra.sbis.notification_service.di.NotificationServiceScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationServiceModule_ProvideSyncHelperFactory implements Factory<NotificationSyncHelper> {
  private final NotificationServiceModule module;

  private final Provider<NotificationsService> serviceProvider;

  public NotificationServiceModule_ProvideSyncHelperFactory(NotificationServiceModule module,
      Provider<NotificationsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationSyncHelper get() {
    // Every call builds a separate Lazy, so whether helpers share one service depends on
    // serviceProvider returning the same object.
    return provideSyncHelper(module, DoubleCheck.lazy(serviceProvider));
  }

  public static NotificationServiceModule_ProvideSyncHelperFactory create(
      NotificationServiceModule module, Provider<NotificationsService> serviceProvider) {
    return new NotificationServiceModule_ProvideSyncHelperFactory(module, serviceProvider);
  }

  public static NotificationSyncHelper provideSyncHelper(NotificationServiceModule instance,
      Lazy<NotificationsService> service) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncHelper(service));
  }
}
