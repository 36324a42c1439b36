/*
 * Supplies the @Named taxes-penalties NotificationRepository, one of four same-typed repositories
 * fed into the data provider, by calling the module's provideTaxesPenaltiesRepository with a lazy
 * NotificationsController handle. The handle comes from DoubleCheck.lazy, so the controller is
 * fetched on the repository's first get() and reused after that for the same handle. The factory
 * caches nothing: each get() yields a fresh handle and a fresh module call. A null return becomes
 * a NullPointerException.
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
public final class NotificationServiceModule_ProvideTaxesPenaltiesRepositoryFactory implements Factory<NotificationRepository> {
  private final NotificationServiceModule module;

  private final Provider<NotificationsController> controllerProvider;

  public NotificationServiceModule_ProvideTaxesPenaltiesRepositoryFactory(
      NotificationServiceModule module, Provider<NotificationsController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public NotificationRepository get() {
    // Passing a Lazy instead of calling controllerProvider.get() here keeps the repository from
    // forcing the controller to be built at creation time.
    return provideTaxesPenaltiesRepository(module, DoubleCheck.lazy(controllerProvider));
  }

  public static NotificationServiceModule_ProvideTaxesPenaltiesRepositoryFactory create(
      NotificationServiceModule module, Provider<NotificationsController> controllerProvider) {
    return new NotificationServiceModule_ProvideTaxesPenaltiesRepositoryFactory(module, controllerProvider);
  }

  public static NotificationRepository provideTaxesPenaltiesRepository(
      NotificationServiceModule instance, Lazy<NotificationsController> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaxesPenaltiesRepository(controller));
  }
}
