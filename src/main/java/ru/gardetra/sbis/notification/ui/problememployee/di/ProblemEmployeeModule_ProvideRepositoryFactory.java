/*
 * Supplies the CRUD repository for Notification keyed by NotificationUUID: get reads the
 * controller holder from its provider at call time and passes it to the static provideRepository,
 * which calls the module and rejects a null result.
 */
package ru.gardetra.sbis.notification.ui.problememployee.di;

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

/**
 * The component wraps this in DoubleCheck, so one repository is shared within a component.
 */
@ScopeMetadata("ru.gardetra.sbis.notification.ui.problememployee.di.ProblemEmployeeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProblemEmployeeModule_ProvideRepositoryFactory implements Factory<BaseCRUDRepository<Notification, NotificationUUID>> {
  private final ProblemEmployeeModule module;

  // Points at an adapter that asks the singleton component for the controller holder on each get,
  // with no caching of its own.
  private final Provider<DependencyProvider<NotificationsController>> controllerProvider;

  public ProblemEmployeeModule_ProvideRepositoryFactory(ProblemEmployeeModule module, Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BaseCRUDRepository<Notification, NotificationUUID> get() {
    // Under DoubleCheck this runs once, so the controller holder is fetched once for the
    // repository.
    return provideRepository(module, controllerProvider.get());
  }

  public static ProblemEmployeeModule_ProvideRepositoryFactory create(ProblemEmployeeModule module, Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    return new ProblemEmployeeModule_ProvideRepositoryFactory(module, controllerProvider);
  }

  public static BaseCRUDRepository<Notification, NotificationUUID> provideRepository(
      ProblemEmployeeModule instance, DependencyProvider<NotificationsController> controller) {
    // NullPointerException is thrown here if the module returns null, so the read command never
    // receives a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(controller));
  }
}
