/*
 * Builds the PushSubscriber from the module's providePushSubscriber, handing it the Context that
 * the component's Context binding yields. get() resolves that Context at call time and passes it,
 * with the held module, to the static providePushSubscriber. A component that already holds a
 * Context can call that static method directly.
 */
package ru.gardetra.sbis.notification_settings.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.pushnotification.PushSubscriber;

/**
 * Фабрика значения providePushSubscriber модуля NotificationSettingsSingletonModule.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvidePushSubscriberFactory implements Factory<PushSubscriber> {
  private final NotificationSettingsSingletonModule module;

  // Read once per get() call rather than at construction, so the Context binding is consulted only
  // when a subscriber is actually requested.
  private final Provider<Context> contextProvider;

  public NotificationSettingsSingletonModule_ProvidePushSubscriberFactory(NotificationSettingsSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushSubscriber get() {
    return providePushSubscriber(module, contextProvider.get());
  }

  public static NotificationSettingsSingletonModule_ProvidePushSubscriberFactory create(NotificationSettingsSingletonModule module,
      Provider<Context> contextProvider) {
    return new NotificationSettingsSingletonModule_ProvidePushSubscriberFactory(module, contextProvider);
  }

  public static PushSubscriber providePushSubscriber(NotificationSettingsSingletonModule instance,
      Context context) {
    // A null from the module method fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePushSubscriber(context));
  }
}
