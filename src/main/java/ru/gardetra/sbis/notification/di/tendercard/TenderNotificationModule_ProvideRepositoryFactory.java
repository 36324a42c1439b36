/*
 * Supplies the notification repository for the tender card scope. get resolves the controller
 * holder from its provider and passes it to the static provideRepository, which calls the module
 * and rejects a null result. Its output type matches the repository type the read command factory
 * asks its provider for.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.notification.di.tendercard.TenderScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TenderNotificationModule_ProvideRepositoryFactory implements Factory<BaseCRUDRepository<Notification, NotificationUUID>> {
  private final TenderNotificationModule module;

  // Resolves to the DependencyProvider wrapper rather than to a NotificationsController itself,
  // and that wrapper is what reaches the module.
  private final Provider<DependencyProvider<NotificationsController>> notificationControllerProvider;

  public TenderNotificationModule_ProvideRepositoryFactory(TenderNotificationModule module,
      Provider<DependencyProvider<NotificationsController>> notificationControllerProvider) {
    this.module = module;
    this.notificationControllerProvider = notificationControllerProvider;
  }

  @Override
  public BaseCRUDRepository<Notification, NotificationUUID> get() {
    // The provider is asked on every call, so each get can yield a new repository unless the
    // provider or the module reuses one.
    return provideRepository(module, notificationControllerProvider.get());
  }

  public static TenderNotificationModule_ProvideRepositoryFactory create(
      TenderNotificationModule module,
      Provider<DependencyProvider<NotificationsController>> notificationControllerProvider) {
    return new TenderNotificationModule_ProvideRepositoryFactory(module, notificationControllerProvider);
  }

  public static BaseCRUDRepository<Notification, NotificationUUID> provideRepository(
      TenderNotificationModule instance,
      DependencyProvider<NotificationsController> notificationController) {
    // A null from the module's provideRepository fails here with NullPointerException, before it
    // can reach any caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(notificationController));
  }
}
