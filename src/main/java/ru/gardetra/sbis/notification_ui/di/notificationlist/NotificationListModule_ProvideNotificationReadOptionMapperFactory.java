/*
 * Supplies the NotificationReadOptionMapper, which the module builds from a SbisThemedContext.
 * get() resolves the themed context and delegates to the static
 * provideNotificationReadOptionMapper, which calls the module and rejects a null result. The
 * static method can also be called directly by code that already holds the module and a context.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationReadOptionMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationListModule_ProvideNotificationReadOptionMapperFactory implements Factory<NotificationReadOptionMapper> {
  private final NotificationListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public NotificationListModule_ProvideNotificationReadOptionMapperFactory(
      NotificationListModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationReadOptionMapper get() {
    // The themed context is fetched on every get(), so each mapper is built with the provider's
    // current value.
    return provideNotificationReadOptionMapper(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideNotificationReadOptionMapperFactory create(
      NotificationListModule module, Provider<SbisThemedContext> contextProvider) {
    return new NotificationListModule_ProvideNotificationReadOptionMapperFactory(module, contextProvider);
  }

  public static NotificationReadOptionMapper provideNotificationReadOptionMapper(
      NotificationListModule instance, SbisThemedContext context) {
    // A null mapper from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationReadOptionMapper(context));
  }
}
