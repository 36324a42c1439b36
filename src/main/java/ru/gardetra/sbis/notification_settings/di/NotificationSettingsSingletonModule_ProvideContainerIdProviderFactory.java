/*
 * Dagger factory for the FragmentContainerIdProvider produced by
 * NotificationSettingsSingletonModule. get() goes through the static provideContainerIdProvider,
 * which calls the module and rejects a null result.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider;

/**
 * Фабрика значения provideContainerIdProvider модуля NotificationSettingsSingletonModule.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideContainerIdProviderFactory implements Factory<FragmentContainerIdProvider> {
  private final NotificationSettingsSingletonModule module;

  public NotificationSettingsSingletonModule_ProvideContainerIdProviderFactory(NotificationSettingsSingletonModule module) {
    this.module = module;
  }

  // Keeps no instance, so each call runs the module method again.
  @Override
  public FragmentContainerIdProvider get() {
    return provideContainerIdProvider(module);
  }

  public static NotificationSettingsSingletonModule_ProvideContainerIdProviderFactory create(NotificationSettingsSingletonModule module) {
    // Only stores the module; nothing is built until get().
    return new NotificationSettingsSingletonModule_ProvideContainerIdProviderFactory(module);
  }

  public static FragmentContainerIdProvider provideContainerIdProvider(NotificationSettingsSingletonModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContainerIdProvider());
  }
}
