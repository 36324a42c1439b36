/*
 * Dagger factory for NotificationEnabledStateMapper. get() takes a Context from its provider and
 * passes it to the module's provideEnabledStateMapper through the static helper, which rejects a
 * null result.
 */
package ru.gardetra.sbis.notification_settings.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.notification_settings.data.NotificationEnabledStateMapper;

/**
 * Фабрика значения provideEnabledStateMapper модуля NotificationSettingsSingletonModule.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideEnabledStateMapperFactory implements Factory<NotificationEnabledStateMapper> {
  private final NotificationSettingsSingletonModule module;

  // Read on every get(), not at construction, so the context is resolved only when a mapper is
  // built.
  private final Provider<Context> contextProvider;

  public NotificationSettingsSingletonModule_ProvideEnabledStateMapperFactory(NotificationSettingsSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationEnabledStateMapper get() {
    // Each call resolves the context and builds through the module again, and nothing is kept.
    return provideEnabledStateMapper(module, contextProvider.get());
  }

  public static NotificationSettingsSingletonModule_ProvideEnabledStateMapperFactory create(NotificationSettingsSingletonModule module,
      Provider<Context> contextProvider) {
    // Stores both arguments without resolving the context.
    return new NotificationSettingsSingletonModule_ProvideEnabledStateMapperFactory(module, contextProvider);
  }

  public static NotificationEnabledStateMapper provideEnabledStateMapper(NotificationSettingsSingletonModule instance,
      Context context) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEnabledStateMapper(context));
  }
}
