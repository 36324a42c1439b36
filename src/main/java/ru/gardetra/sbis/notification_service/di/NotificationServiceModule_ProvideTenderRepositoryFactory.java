/*
 * Supplies the @Named tender NotificationRepository by calling the module's
 * provideTenderRepository with a DoubleCheck.lazy handle to the NotificationsController. The
 * controller is not requested when the repository is made, only on the repository's first call to
 * get() on the handle, and then at most once for that handle. Every get() on this factory produces
 * a new handle and a new module call, with nothing kept here. A null return raises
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

import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository;

@ScopeMetadata("ru.gardetra.sbis.notification_service.di.NotificationServiceScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationServiceModule_ProvideTenderRepositoryFactory implements Factory<NotificationRepository> {
  private final NotificationServiceModule module;

  private final Provider<NotificationsController> controllerProvider;

  public NotificationServiceModule_ProvideTenderRepositoryFactory(
      NotificationServiceModule module, Provider<NotificationsController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideTenderRepository(module, DoubleCheck.lazy(controllerProvider));
  }

  public static NotificationServiceModule_ProvideTenderRepositoryFactory create(
      NotificationServiceModule module, Provider<NotificationsController> controllerProvider) {
    return new NotificationServiceModule_ProvideTenderRepositoryFactory(module, controllerProvider);
  }

  // A static form for callers that already hold a Lazy. It shares the same null check that get()
  // goes through.
  public static NotificationRepository provideTenderRepository(NotificationServiceModule instance,
      Lazy<NotificationsController> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideTenderRepository(controller));
  }
}
