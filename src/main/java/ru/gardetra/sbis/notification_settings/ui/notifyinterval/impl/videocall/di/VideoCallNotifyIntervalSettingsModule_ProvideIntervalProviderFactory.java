/*
 * Bridges VideoCallNotifyIntervalSettingsModule into the dependency graph as a Factory of
 * NotifyIntervalProvider. get pulls a NotificationSettingsManager from the stored provider and
 * forwards it, with the module, to the static provideIntervalProvider, which calls the module
 * method and checks the result. The static form also lets callers reuse the same null check
 * without a factory instance.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.videocall.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.NotifyIntervalProvider;

@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.videocall.di.VideoCallNotifyIntervalSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoCallNotifyIntervalSettingsModule_ProvideIntervalProviderFactory implements Factory<NotifyIntervalProvider> {
  private final VideoCallNotifyIntervalSettingsModule module;

  private final Provider<NotificationSettingsManager> settingsManagerProvider;

  public VideoCallNotifyIntervalSettingsModule_ProvideIntervalProviderFactory(
      VideoCallNotifyIntervalSettingsModule module,
      Provider<NotificationSettingsManager> settingsManagerProvider) {
    this.module = module;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public NotifyIntervalProvider get() {
    // Nothing is cached here: every get call re-fetches the manager and runs the module method
    // again. Callers needing one instance must wrap this factory, as DoubleCheck does in the
    // component.
    return provideIntervalProvider(module, settingsManagerProvider.get());
  }

  public static VideoCallNotifyIntervalSettingsModule_ProvideIntervalProviderFactory create(
      VideoCallNotifyIntervalSettingsModule module,
      Provider<NotificationSettingsManager> settingsManagerProvider) {
    return new VideoCallNotifyIntervalSettingsModule_ProvideIntervalProviderFactory(module, settingsManagerProvider);
  }

  public static NotifyIntervalProvider provideIntervalProvider(
      VideoCallNotifyIntervalSettingsModule module, NotificationSettingsManager settingsManager) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideIntervalProvider(settingsManager));
  }
}
