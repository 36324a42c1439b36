/*
 * Wraps the module's lifecycle tracker method as a Dagger Factory. get obtains the app lifecycle
 * tracker and the notification lifecycle helper from its providers and passes them to the static
 * provide method, which calls the module and rejects null. The factory keeps nothing; the
 * component wraps it in DoubleCheck, so one tracker is built per component and shared by the event
 * handler and the tracker getter.
 */
package ru.gardetra.sbis.notification_push.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.notification_api.helper.NotificationLifecycleHelper;
import ru.gardetra.sbis.notification_push.NotificationLifecycleTracker;

@ScopeMetadata("ru.gardetra.sbis.notification_push.di.PushNotificationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationPushModule_ProvideNotificationLifecycleTrackerFactory implements Factory<NotificationLifecycleTracker> {
  private final NotificationPushModule module;

  private final Provider<AppLifecycleTracker> lifecycleTrackerProvider;

  private final Provider<NotificationLifecycleHelper> helperProvider;

  public NotificationPushModule_ProvideNotificationLifecycleTrackerFactory(
      NotificationPushModule module,
      Provider<AppLifecycleTracker> lifecycleTrackerProvider,
      Provider<NotificationLifecycleHelper> helperProvider) {
    this.module = module;
    this.lifecycleTrackerProvider = lifecycleTrackerProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public NotificationLifecycleTracker get() {
    // The app lifecycle tracker is read from the common component first. Resolving helperProvider
    // may then build the helper from the push dependency on its first use.
    return provideNotificationLifecycleTracker(module, lifecycleTrackerProvider.get(), helperProvider.get());
  }

  public static NotificationPushModule_ProvideNotificationLifecycleTrackerFactory create(
      NotificationPushModule module, Provider<AppLifecycleTracker> lifecycleTrackerProvider,
      Provider<NotificationLifecycleHelper> helperProvider) {
    return new NotificationPushModule_ProvideNotificationLifecycleTrackerFactory(module, lifecycleTrackerProvider, helperProvider);
  }

  public static NotificationLifecycleTracker provideNotificationLifecycleTracker(
      NotificationPushModule instance, AppLifecycleTracker lifecycleTracker,
      NotificationLifecycleHelper helper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationLifecycleTracker(lifecycleTracker, helper));
  }
}
