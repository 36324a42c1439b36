/*
 * Supplies the DependencyProvider of PushService that the module's providePushService returns.
 * get() routes through the held module instance, and the static providePushService lets a
 * component call the module method directly. The PerApp scope in @ScopeMetadata is for the
 * component. This class keeps no result and asks the module again on every get().
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.push.generated.PushService;

/**
 * Фабрика значения providePushService модуля NotificationSettingsSingletonModule.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvidePushServiceFactory implements Factory<DependencyProvider<PushService>> {
  // Module instance whose providePushService builds the value; it is fixed at construction.
  private final NotificationSettingsSingletonModule module;

  public NotificationSettingsSingletonModule_ProvidePushServiceFactory(NotificationSettingsSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PushService> get() {
    return providePushService(module);
  }

  public static NotificationSettingsSingletonModule_ProvidePushServiceFactory create(NotificationSettingsSingletonModule module) {
    return new NotificationSettingsSingletonModule_ProvidePushServiceFactory(module);
  }

  public static DependencyProvider<PushService> providePushService(NotificationSettingsSingletonModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // provider never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providePushService());
  }
}
