/*
 * Supplies the @Named problem-employee NotificationRepository by calling the module's
 * provideProblemEmployeeRepository with a lazy handle to a NotificationsController. The controller
 * provider is wrapped with DoubleCheck.lazy, so the controller is not requested until the
 * repository first calls get() on that handle, and then only once for that handle. Each get()
 * makes a new handle and calls the module again, keeping no instance here. A null from the module
 * raises NullPointerException.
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

import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository;

@ScopeMetadata("ru.gardetra.sbis.notification_service.di.NotificationServiceScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationServiceModule_ProvideProblemEmployeeRepositoryFactory implements Factory<NotificationRepository> {
  private final NotificationServiceModule module;

  private final Provider<NotificationsController> controllerProvider;

  public NotificationServiceModule_ProvideProblemEmployeeRepositoryFactory(
      NotificationServiceModule module, Provider<NotificationsController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public NotificationRepository get() {
    // A fresh Lazy on each call means that two repositories built here each ask controllerProvider
    // separately. Whether they end up sharing one controller depends on that provider.
    return provideProblemEmployeeRepository(module, DoubleCheck.lazy(controllerProvider));
  }

  public static NotificationServiceModule_ProvideProblemEmployeeRepositoryFactory create(
      NotificationServiceModule module, Provider<NotificationsController> controllerProvider) {
    return new NotificationServiceModule_ProvideProblemEmployeeRepositoryFactory(module, controllerProvider);
  }

  public static NotificationRepository provideProblemEmployeeRepository(
      NotificationServiceModule instance, Lazy<NotificationsController> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideProblemEmployeeRepository(controller));
  }
}
