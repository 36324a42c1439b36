/*
 * Produces the list's read command, a BaseReadObservableCommand over UniversalBindingItem and
 * NotificationUUID, by passing the notification dependency and a
 * Notification-to-UniversalBindingItem mapper to NotificationListModule.provideReadCommand. The
 * mapper type matches what NotificationListModule_ProvideSingleNotificationMapperFactory returns.
 * The result type matches the readCommandProvider that the presenter factory consumes.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.notification_api.model.Notification;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper;

/**
 * Empty qualifier metadata means none of the keys here is qualified. The scope is
 * NotificationListScope, but this class itself calls the module again on each get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
public final class NotificationListModule_ProvideReadCommandFactory implements Factory<BaseReadObservableCommand<UniversalBindingItem, NotificationUUID>> {
  private final NotificationListModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  private final Provider<NotificationMapper<Notification, UniversalBindingItem>> mapperProvider;

  public NotificationListModule_ProvideReadCommandFactory(NotificationListModule module,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationMapper<Notification, UniversalBindingItem>> mapperProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BaseReadObservableCommand<UniversalBindingItem, NotificationUUID> get() {
    // Both providers are asked on every call, the dependency first and then the mapper.
    return provideReadCommand(module, dependencyProvider.get(), mapperProvider.get());
  }

  public static NotificationListModule_ProvideReadCommandFactory create(
      NotificationListModule module, Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationMapper<Notification, UniversalBindingItem>> mapperProvider) {
    return new NotificationListModule_ProvideReadCommandFactory(module, dependencyProvider, mapperProvider);
  }

  public static BaseReadObservableCommand<UniversalBindingItem, NotificationUUID> provideReadCommand(
      NotificationListModule instance, NotificationDependency dependency,
      NotificationMapper<Notification, UniversalBindingItem> mapper) {
    // A null from the module becomes a NullPointerException here, so the read command handed on is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideReadCommand(dependency, mapper));
  }
}
