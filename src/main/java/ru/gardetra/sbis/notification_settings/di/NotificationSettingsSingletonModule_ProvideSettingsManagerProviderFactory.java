/*
 * Supplies a NotificationSettingsManagerProvider for dependency injection by taking a
 * NotificationSettingsManager from its provider and passing it to the module's
 * provideSettingsManagerProvider method. get() repeats this on every call. The static
 * provideSettingsManagerProvider does the same work for a caller that already holds a module and a
 * manager. The PerApp scope is only recorded in the annotation; this factory keeps no cached
 * instance.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideSettingsManagerProviderFactory implements Factory<NotificationSettingsManagerProvider> {
  private final NotificationSettingsSingletonModule module;

  private final Provider<NotificationSettingsManager> settingsManagerProvider;

  public NotificationSettingsSingletonModule_ProvideSettingsManagerProviderFactory(
      NotificationSettingsSingletonModule module,
      Provider<NotificationSettingsManager> settingsManagerProvider) {
    this.module = module;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public NotificationSettingsManagerProvider get() {
    // The manager is fetched before the module method runs on each call, so whether the same
    // manager comes back depends on that provider.
    return provideSettingsManagerProvider(module, settingsManagerProvider.get());
  }

  public static NotificationSettingsSingletonModule_ProvideSettingsManagerProviderFactory create(
      NotificationSettingsSingletonModule module,
      Provider<NotificationSettingsManager> settingsManagerProvider) {
    return new NotificationSettingsSingletonModule_ProvideSettingsManagerProviderFactory(module, settingsManagerProvider);
  }

  public static NotificationSettingsManagerProvider provideSettingsManagerProvider(
      NotificationSettingsSingletonModule instance,
      NotificationSettingsManager settingsManager) {
    // Dagger's checkNotNullFromProvides throws instead of returning when the module method yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsManagerProvider(settingsManager));
  }
}
