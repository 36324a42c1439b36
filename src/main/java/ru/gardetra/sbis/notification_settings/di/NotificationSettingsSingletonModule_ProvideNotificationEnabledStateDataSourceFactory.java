/*
 * Turns the module's data-source method into a Factory: get first resolves the settings manager
 * from its provider, then passes it to the module. The static method checks the module's return
 * value and throws a NullPointerException if it is null.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideNotificationEnabledStateDataSourceFactory implements Factory<NotificationEnabledStateDataSource> {
  private final NotificationSettingsSingletonModule module;

  // Queried on every get; whether it yields a shared manager depends on the provider passed in,
  // such as the DoubleCheck one the component uses.
  private final Provider<NotificationSettingsManager> managerProvider;

  public NotificationSettingsSingletonModule_ProvideNotificationEnabledStateDataSourceFactory(
      NotificationSettingsSingletonModule module,
      Provider<NotificationSettingsManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public NotificationEnabledStateDataSource get() {
    // No caching here: each call makes a fresh module call, so the component wraps this factory in
    // DoubleCheck to keep one instance.
    return provideNotificationEnabledStateDataSource(module, managerProvider.get());
  }

  public static NotificationSettingsSingletonModule_ProvideNotificationEnabledStateDataSourceFactory create(
      NotificationSettingsSingletonModule module,
      Provider<NotificationSettingsManager> managerProvider) {
    return new NotificationSettingsSingletonModule_ProvideNotificationEnabledStateDataSourceFactory(module, managerProvider);
  }

  public static NotificationEnabledStateDataSource provideNotificationEnabledStateDataSource(
      NotificationSettingsSingletonModule instance,
      NotificationSettingsManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEnabledStateDataSource(manager));
  }
}
