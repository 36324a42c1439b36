/*
 * Supplies the observable read command keyed by NotificationUUID that yields NotificationCardVM
 * items: get resolves the repository, mapper and controller holder at call time and hands all
 * three to the static provideReadCommand, which calls the module and rejects a null result. The
 * component passes memoized repository and mapper providers but an unmemoized controller adapter,
 * so the controller holder comes from a fresh singleton-component call.
 */
package ru.gardetra.sbis.notification.ui.problememployee.di;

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

/**
 * The component wraps this in DoubleCheck, so the command is assembled once per component and
 * shared by the store factory.
 */
@ScopeMetadata("ru.gardetra.sbis.notification.ui.problememployee.di.ProblemEmployeeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProblemEmployeeModule_ProvideReadCommandFactory implements Factory<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> {
  private final ProblemEmployeeModule module;

  // In the component this is the memoized repository, so the command and any other consumer see
  // the same repository object.
  private final Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider;

  private final Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider;

  // Also feeds the repository factory; here it is read separately, so the command gets its own
  // lookup result from the singleton component.
  private final Provider<DependencyProvider<NotificationsController>> controllerProvider;

  public ProblemEmployeeModule_ProvideReadCommandFactory(ProblemEmployeeModule module,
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
    // Providers are resolved left to right, repository, mapper, controller; the repository's first
    // get itself triggers one controller lookup, so a fresh graph makes two controller lookups
    // during this call.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get(), controllerProvider.get());
  }

  public static ProblemEmployeeModule_ProvideReadCommandFactory create(ProblemEmployeeModule module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    return new ProblemEmployeeModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider, controllerProvider);
  }

  // Static form lets callers build the command from ready instances without going through
  // providers.
  public static BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> provideReadCommand(
      ProblemEmployeeModule instance, BaseCRUDRepository<Notification, NotificationUUID> repository,
      BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> mapper,
      DependencyProvider<NotificationsController> controller) {
    // The module's result is checked for null, so a null command fails here with
    // NullPointerException rather than later in the store.
    return Preconditions.checkNotNullFromProvides(instance.provideReadCommand(repository, mapper, controller));
  }
}
