/*
 * Exposes the module's lifecycle helper method as a Dagger Factory that needs only the push
 * dependency. get reads the dependency from its provider, and the static provide method calls the
 * module and rejects a null result. Each get calls the module again, but the component caches this
 * factory through DoubleCheck. Its one consumer there, the tracker factory, therefore receives a
 * single helper per component.
 */
package ru.gardetra.sbis.notification_push.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.helper.NotificationLifecycleHelper;
import ru.gardetra.sbis.notification_push.contract.NotificationPushDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_push.di.PushNotificationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationPushModule_ProvidePushNotificationLifecycleHelperFactory implements Factory<NotificationLifecycleHelper> {
  private final NotificationPushModule module;

  private final Provider<NotificationPushDependency> dependencyProvider;

  public NotificationPushModule_ProvidePushNotificationLifecycleHelperFactory(
      NotificationPushModule module,
      Provider<NotificationPushDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationLifecycleHelper get() {
    // In the component this provider wraps the instance given to create, so the same dependency
    // object comes back on every call.
    return providePushNotificationLifecycleHelper(module, dependencyProvider.get());
  }

  public static NotificationPushModule_ProvidePushNotificationLifecycleHelperFactory create(
      NotificationPushModule module,
      Provider<NotificationPushDependency> dependencyProvider) {
    return new NotificationPushModule_ProvidePushNotificationLifecycleHelperFactory(module, dependencyProvider);
  }

  public static NotificationLifecycleHelper providePushNotificationLifecycleHelper(
      NotificationPushModule instance, NotificationPushDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationLifecycleHelper(dependency));
  }
}
