/*
 * Supplies the unqualified NotificationListRepository by passing the module's provideRepository a
 * DoubleCheck.lazy wrapper around the NotificationsController provider. The controller is resolved
 * on the repository's first Lazy.get() call, at most once per wrapper, and is not touched when the
 * factory or the repository is built. No instance is kept here: each get() produces a new wrapper
 * and a new module call. A null return from the module stops with NullPointerException.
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
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository;

@ScopeMetadata("ru.gardetra.sbis.notification_service.di.NotificationServiceScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationServiceModule_ProvideRepositoryFactory implements Factory<NotificationListRepository> {
  private final NotificationServiceModule module;

  private final Provider<NotificationsController> controllerProvider;

  public NotificationServiceModule_ProvideRepositoryFactory(NotificationServiceModule module,
      Provider<NotificationsController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public NotificationListRepository get() {
    return provideRepository(module, DoubleCheck.lazy(controllerProvider));
  }

  public static NotificationServiceModule_ProvideRepositoryFactory create(
      NotificationServiceModule module, Provider<NotificationsController> controllerProvider) {
    return new NotificationServiceModule_ProvideRepositoryFactory(module, controllerProvider);
  }

  // Because this takes a Lazy rather than a controller, a caller using the static form also
  // decides when, if ever, the controller gets built.
  public static NotificationListRepository provideRepository(NotificationServiceModule instance,
      Lazy<NotificationsController> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(controller));
  }
}
