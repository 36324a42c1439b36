/*
 * Builds the read command for the tender notification card on request. get pulls a repository, a
 * Notification-to-card mapper and a controller holder from their providers and passes them to the
 * static provideReadCommand. That method calls the module's provideReadCommand and rejects a null
 * result. Every get call resolves all three providers again, so whether instances are reused
 * depends on those providers.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.notification.di.tendercard.TenderScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TenderNotificationModule_ProvideReadCommandFactory implements Factory<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> {
  // The module that actually builds the command; this factory only gathers its arguments and
  // delegates to it.
  private final TenderNotificationModule module;

  private final Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider;

  // Turns a raw Notification into the card view model; the read command receives it ready-made and
  // does not create one itself.
  private final Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider;

  private final Provider<DependencyProvider<NotificationsController>> controllerProvider;

  public TenderNotificationModule_ProvideReadCommandFactory(TenderNotificationModule module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> get(
      ) {
    // The providers are resolved in parameter order (repository, mapper, controller), and only
    // when get runs, not when the factory is created.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get(), controllerProvider.get());
  }

  // Static counterpart of the constructor: it stores the module and providers without resolving
  // any of them, so nothing is built until get is called.
  public static TenderNotificationModule_ProvideReadCommandFactory create(
      TenderNotificationModule module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    return new TenderNotificationModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider, controllerProvider);
  }

  // Static so a caller that already holds the three dependencies can build the command without a
  // factory instance; checkNotNullFromProvides throws NullPointerException if the module returns
  // null.
  public static BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> provideReadCommand(
      TenderNotificationModule instance,
      BaseCRUDRepository<Notification, NotificationUUID> repository,
      Function<Notification, NotificationCardVM<UniversalBindingItem>> mapper,
      DependencyProvider<NotificationsController> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideReadCommand(repository, mapper, controller));
  }
}
