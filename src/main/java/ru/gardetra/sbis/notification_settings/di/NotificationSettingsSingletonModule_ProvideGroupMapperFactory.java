/*
 * Dagger factory for NotificationTypeSettingsMapper. get() calls the module's provideGroupMapper
 * through a static helper that rejects null.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationTypeSettingsMapper;

/**
 * Фабрика значения provideGroupMapper модуля NotificationSettingsSingletonModule.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideGroupMapperFactory implements Factory<NotificationTypeSettingsMapper> {
  private final NotificationSettingsSingletonModule module;

  public NotificationSettingsSingletonModule_ProvideGroupMapperFactory(NotificationSettingsSingletonModule module) {
    this.module = module;
  }

  @Override
  public NotificationTypeSettingsMapper get() {
    // No instance is kept, so each call runs the module method.
    return provideGroupMapper(module);
  }

  public static NotificationSettingsSingletonModule_ProvideGroupMapperFactory create(NotificationSettingsSingletonModule module) {
    // Only stores the module; nothing is built until get().
    return new NotificationSettingsSingletonModule_ProvideGroupMapperFactory(module);
  }

  public static NotificationTypeSettingsMapper provideGroupMapper(NotificationSettingsSingletonModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupMapper());
  }
}
