/*
 * Produces the CRUD repository for Notification records keyed by NotificationUUID from a
 * DependencyProvider of NotificationsController. get() takes the controller from
 * controllerProvider and passes it to the static provideRepository, which calls the module and
 * rejects a null result. The factory creates a new repository on each get(). In the component, a
 * DoubleCheck wrapper keeps one per component, and the read-command factory consumes it.
 */
package ru.gardetra.sbis.notification.di.taxespenalties;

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

@ScopeMetadata("ru.gardetra.sbis.notification.di.taxespenalties.TaxesPenaltiesScope")
@QualifierMetadata
@DaggerGenerated
public final class TaxesPenaltiesModule_ProvideRepositoryFactory implements Factory<BaseCRUDRepository<Notification, NotificationUUID>> {
  private final TaxesPenaltiesModule module;

  private final Provider<DependencyProvider<NotificationsController>> controllerProvider;

  public TaxesPenaltiesModule_ProvideRepositoryFactory(TaxesPenaltiesModule module,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BaseCRUDRepository<Notification, NotificationUUID> get() {
    // The controller provider is read on every get(); in the component it asks the singleton
    // component each time and does not cache the answer.
    return provideRepository(module, controllerProvider.get());
  }

  public static TaxesPenaltiesModule_ProvideRepositoryFactory create(TaxesPenaltiesModule module,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    return new TaxesPenaltiesModule_ProvideRepositoryFactory(module, controllerProvider);
  }

  public static BaseCRUDRepository<Notification, NotificationUUID> provideRepository(
      TaxesPenaltiesModule instance, DependencyProvider<NotificationsController> controller) {
    // A null from the module's provideRepository becomes a NullPointerException, so the read
    // command always gets a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(controller));
  }
}
