/*
 * Supplies the DependencyProvider of SettingsController created by the module's
 * provideSettingsController. The instance path (get) and the static path both end in the same
 * module call. The PerApp scope named in @ScopeMetadata is for the component to apply; this class
 * caches nothing.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.notices.settings.generated.SettingsController;

/**
 * Фабрика значения provideSettingsController модуля NotificationSettingsSingletonModule.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideSettingsControllerFactory implements Factory<DependencyProvider<SettingsController>> {
  // Module whose provideSettingsController is invoked on every request.
  private final NotificationSettingsSingletonModule module;

  public NotificationSettingsSingletonModule_ProvideSettingsControllerFactory(NotificationSettingsSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<SettingsController> get() {
    return provideSettingsController(module);
  }

  public static NotificationSettingsSingletonModule_ProvideSettingsControllerFactory create(NotificationSettingsSingletonModule module) {
    return new NotificationSettingsSingletonModule_ProvideSettingsControllerFactory(module);
  }

  public static DependencyProvider<SettingsController> provideSettingsController(NotificationSettingsSingletonModule instance) {
    // Null from the module is rejected here with NullPointerException, so consumers can rely on a
    // non-null DependencyProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsController());
  }
}
