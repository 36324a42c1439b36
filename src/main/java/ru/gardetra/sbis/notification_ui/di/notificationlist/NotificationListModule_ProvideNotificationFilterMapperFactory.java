/*
 * Supplies the NotificationFilterMapper, which the module builds from a SbisThemedContext. get()
 * resolves the themed context from its provider and delegates to the static
 * provideNotificationFilterMapper, which calls the module and fails on a null result. The static
 * method also lets a caller that already holds the module and context skip the factory instance.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationFilterMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationListModule_ProvideNotificationFilterMapperFactory implements Factory<NotificationFilterMapper> {
  private final NotificationListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public NotificationListModule_ProvideNotificationFilterMapperFactory(
      NotificationListModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationFilterMapper get() {
    // The context is looked up on every get(), so the mapper receives whatever the provider
    // returns at that moment.
    return provideNotificationFilterMapper(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideNotificationFilterMapperFactory create(
      NotificationListModule module, Provider<SbisThemedContext> contextProvider) {
    return new NotificationListModule_ProvideNotificationFilterMapperFactory(module, contextProvider);
  }

  public static NotificationFilterMapper provideNotificationFilterMapper(
      NotificationListModule instance, SbisThemedContext context) {
    // A null mapper from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationFilterMapper(context));
  }
}
