/*
 * Produces the NotificationFilterMapper for the filter scope. It hands NotificationFilterModule a
 * themed context, read from a provider at get() time, and null-checks the result. The filter
 * component wraps this factory in DoubleCheck, so the interactor and every other reader share one
 * mapper.
 */
package ru.gardetra.sbis.notification.di.notificationfilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.ui.notificationfilter.mapper.NotificationFilterMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationfilter.NotificationFilterScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationFilterModule_ProvideFilterMapper$notification_releaseFactory implements Factory<NotificationFilterMapper> {
  private final NotificationFilterModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public NotificationFilterModule_ProvideFilterMapper$notification_releaseFactory(
      NotificationFilterModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationFilterMapper get() {
    // In the filter component the context provider is an InstanceFactory over the context passed
    // to Factory.create, so every call sees that same context object.
    return provideFilterMapper$notification_release(module, contextProvider.get());
  }

  public static NotificationFilterModule_ProvideFilterMapper$notification_releaseFactory create(
      NotificationFilterModule module, Provider<SbisThemedContext> contextProvider) {
    return new NotificationFilterModule_ProvideFilterMapper$notification_releaseFactory(module, contextProvider);
  }

  public static NotificationFilterMapper provideFilterMapper$notification_release(
      NotificationFilterModule module, SbisThemedContext context) {
    // A null returned by the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideFilterMapper$notification_release(context));
  }
}
