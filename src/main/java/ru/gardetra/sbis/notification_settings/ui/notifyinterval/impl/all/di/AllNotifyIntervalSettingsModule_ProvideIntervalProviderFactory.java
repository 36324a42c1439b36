/*
 * Supplies NotifyIntervalProvider to the dependency graph by calling the module's
 * provideIntervalProvider method with a NotificationSettingsManager taken from an injected
 * provider. The generated component wraps this factory in DoubleCheck.provider, so within one
 * component the module method runs once and later requests get the cached result.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.all.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.NotifyIntervalProvider;

@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.all.di.AllNotifyIntervalSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllNotifyIntervalSettingsModule_ProvideIntervalProviderFactory implements Factory<NotifyIntervalProvider> {
  private final AllNotifyIntervalSettingsModule module;

  // Resolved lazily: the settings manager is fetched only when get runs, not when this factory is
  // built.
  private final Provider<NotificationSettingsManager> settingsManagerProvider;

  public AllNotifyIntervalSettingsModule_ProvideIntervalProviderFactory(
      AllNotifyIntervalSettingsModule module,
      Provider<NotificationSettingsManager> settingsManagerProvider) {
    this.module = module;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public NotifyIntervalProvider get() {
    return provideIntervalProvider(module, settingsManagerProvider.get());
  }

  public static AllNotifyIntervalSettingsModule_ProvideIntervalProviderFactory create(
      AllNotifyIntervalSettingsModule module,
      Provider<NotificationSettingsManager> settingsManagerProvider) {
    return new AllNotifyIntervalSettingsModule_ProvideIntervalProviderFactory(module, settingsManagerProvider);
  }

  public static NotifyIntervalProvider provideIntervalProvider(
      AllNotifyIntervalSettingsModule module, NotificationSettingsManager settingsManager) {
    // A null return from the module method is rejected here with a NullPointerException instead of
    // being handed to consumers.
    return Preconditions.checkNotNullFromProvides(module.provideIntervalProvider(settingsManager));
  }
}
