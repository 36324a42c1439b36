/*
 * Adapts the module's dialog push delegate method to Dagger's Factory. get resolves a Context and
 * the push dependency from its providers and passes them to the static provide method, which calls
 * the module and rejects a null result. The factory keeps no result, so each get calls the module
 * again; the component wraps it in DoubleCheck to build one delegate per component.
 */
package ru.gardetra.sbis.notification_push.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.dialogs.NotificationPushDelegate;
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
public final class NotificationPushModule_ProvideDialogNotificationPushDelegateFactory implements Factory<NotificationPushDelegate> {
  private final NotificationPushModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationPushDependency> dependencyProvider;

  public NotificationPushModule_ProvideDialogNotificationPushDelegateFactory(
      NotificationPushModule module, Provider<Context> contextProvider,
      Provider<NotificationPushDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationPushDelegate get() {
    // Arguments are evaluated left to right, so the Context lookup runs first, and if it fails the
    // dependency is never read.
    return provideDialogNotificationPushDelegate(module, contextProvider.get(), dependencyProvider.get());
  }

  public static NotificationPushModule_ProvideDialogNotificationPushDelegateFactory create(
      NotificationPushModule module, Provider<Context> contextProvider,
      Provider<NotificationPushDependency> dependencyProvider) {
    return new NotificationPushModule_ProvideDialogNotificationPushDelegateFactory(module, contextProvider, dependencyProvider);
  }

  public static NotificationPushDelegate provideDialogNotificationPushDelegate(
      NotificationPushModule instance, Context context,
      NotificationPushDependency dependency) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogNotificationPushDelegate(context, dependency));
  }
}
