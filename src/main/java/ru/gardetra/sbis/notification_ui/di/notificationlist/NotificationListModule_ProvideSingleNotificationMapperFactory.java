/*
 * Turns a NotificationMapperFactory into a single mapper from Notification to UniversalBindingItem
 * through NotificationListModule.provideSingleNotificationMapper.
 * NotificationListModule_ProvideReadCommandFactory consumes that mapper type, so this factory sits
 * one step before the read command in the chain that ends at the presenter.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.notification_api.model.Notification;
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
public final class NotificationListModule_ProvideSingleNotificationMapperFactory implements Factory<NotificationMapper<Notification, UniversalBindingItem>> {
  private final NotificationListModule module;

  /**
   * Source of the NotificationMapperFactory, the same type that the view pool manager factory also
   * takes.
   */
  private final Provider<NotificationMapperFactory> factoryProvider;

  public NotificationListModule_ProvideSingleNotificationMapperFactory(
      NotificationListModule module, Provider<NotificationMapperFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotificationMapper<Notification, UniversalBindingItem> get() {
    // Resolves the mapper factory and delegates each time. Nothing is cached, so repeated calls
    // give whatever the module returns on each call.
    return provideSingleNotificationMapper(module, factoryProvider.get());
  }

  public static NotificationListModule_ProvideSingleNotificationMapperFactory create(
      NotificationListModule module, Provider<NotificationMapperFactory> factoryProvider) {
    return new NotificationListModule_ProvideSingleNotificationMapperFactory(module, factoryProvider);
  }

  public static NotificationMapper<Notification, UniversalBindingItem> provideSingleNotificationMapper(
      NotificationListModule instance, NotificationMapperFactory factory) {
    // Throws a NullPointerException when the module returns null, so consumers such as the read
    // command never get a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideSingleNotificationMapper(factory));
  }
}
