/*
 * Supplies a NotificationsService by handing the module's provideService the
 * NotificationServiceConfiguration taken from its provider. Unlike the controller-based factories
 * here, this one resolves the configuration eagerly on each get(), before the module is called.
 * Nothing is cached in the factory. The subscription-factory and sync-helper factories in this
 * package take the service through DoubleCheck.lazy, so it is built when they first need it. A
 * null from the module becomes a NullPointerException.
 */
package ru.gardetra.sbis.notification_service.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notices.generated.NotificationsService;
import ru.gardetra.sbis.notification_api.configuration.NotificationServiceConfiguration;

@ScopeMetadata("ru.gardetra.sbis.notification_service.di.NotificationServiceScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationServiceModule_ProvideServiceFactory implements Factory<NotificationsService> {
  private final NotificationServiceModule module;

  private final Provider<NotificationServiceConfiguration> configurationProvider;

  public NotificationServiceModule_ProvideServiceFactory(NotificationServiceModule module,
      Provider<NotificationServiceConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public NotificationsService get() {
    // configurationProvider.get() runs on every call, so a failure while building the
    // configuration surfaces here rather than when the factory is created.
    return provideService(module, configurationProvider.get());
  }

  public static NotificationServiceModule_ProvideServiceFactory create(
      NotificationServiceModule module,
      Provider<NotificationServiceConfiguration> configurationProvider) {
    return new NotificationServiceModule_ProvideServiceFactory(module, configurationProvider);
  }

  public static NotificationsService provideService(NotificationServiceModule instance,
      NotificationServiceConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(configuration));
  }
}
