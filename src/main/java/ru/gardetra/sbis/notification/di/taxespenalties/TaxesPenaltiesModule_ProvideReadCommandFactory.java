/*
 * Produces the observable read command that yields NotificationCardVM items keyed by
 * NotificationUUID. It combines the repository, the mapper and the notification controller in the
 * module's provideReadCommand. get() resolves the three providers in that order and delegates to
 * the static method, which rejects a null result. The controller is passed here directly as well
 * as being used inside the repository, so both sit on the same controller provider. This command
 * is one of the presenter's inputs.
 */
package ru.gardetra.sbis.notification.di.taxespenalties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

@ScopeMetadata("ru.gardetra.sbis.notification.di.taxespenalties.TaxesPenaltiesScope")
@QualifierMetadata
@DaggerGenerated
public final class TaxesPenaltiesModule_ProvideReadCommandFactory implements Factory<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> {
  private final TaxesPenaltiesModule module;

  private final Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider;

  /**
   * In the component this is the DoubleCheck-wrapped mapper, so repeated get() calls return the
   * same mapper object.
   */
  private final Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider;

  /**
   * In the component this forwards to the singleton component on every get(); the repository
   * binding also reads it when it is first created.
   */
  private final Provider<DependencyProvider<NotificationsController>> controllerProvider;

  public TaxesPenaltiesModule_ProvideReadCommandFactory(TaxesPenaltiesModule module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> get() {
    // The repository is resolved first, and creating it makes its own controller call; then the
    // mapper is resolved, then the controller again. On a first build, that makes two controller
    // calls through this path.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get(), controllerProvider.get());
  }

  public static TaxesPenaltiesModule_ProvideReadCommandFactory create(
      TaxesPenaltiesModule module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    return new TaxesPenaltiesModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider, controllerProvider);
  }

  public static BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> provideReadCommand(
      TaxesPenaltiesModule instance, BaseCRUDRepository<Notification, NotificationUUID> repository,
      BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> mapper,
      DependencyProvider<NotificationsController> controller) {
    // A null from the module becomes a NullPointerException, so the presenter never receives a
    // null command.
    return Preconditions.checkNotNullFromProvides(instance.provideReadCommand(repository, mapper, controller));
  }
}
