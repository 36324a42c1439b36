/*
 * Supplies a NotificationAsyncUpdateHelper by calling the module's provideAsyncUpdateHelper with a
 * dependency and a sync helper taken from two providers. get fetches both inputs on each call and
 * creates no cache of its own; the component above gets reuse by wrapping this factory in
 * DoubleCheck. The static provideAsyncUpdateHelper runs the module method directly and rejects a
 * null result.
 */
package ru.gardetra.sbis.notification_ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification_api.helper.NotificationSyncHelper;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

/**
 * The recorded NotificationUIScope marks this binding as scoped, matching the DoubleCheck wrapping
 * used where the factory is created.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.NotificationUIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationSingletonModule_ProvideAsyncUpdateHelperFactory implements Factory<NotificationAsyncUpdateHelper> {
  private final NotificationSingletonModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  private final Provider<NotificationSyncHelper> helperProvider;

  public NotificationSingletonModule_ProvideAsyncUpdateHelperFactory(
      NotificationSingletonModule module, Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationSyncHelper> helperProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public NotificationAsyncUpdateHelper get() {
    // Both providers are queried on every get. When they are DoubleCheck-backed, as the sync
    // helper is in the component, repeated calls receive the same inputs.
    return provideAsyncUpdateHelper(module, dependencyProvider.get(), helperProvider.get());
  }

  public static NotificationSingletonModule_ProvideAsyncUpdateHelperFactory create(
      NotificationSingletonModule module, Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationSyncHelper> helperProvider) {
    // create only stores the module and providers. Nothing is built until get is called.
    return new NotificationSingletonModule_ProvideAsyncUpdateHelperFactory(module, dependencyProvider, helperProvider);
  }

  public static NotificationAsyncUpdateHelper provideAsyncUpdateHelper(
      NotificationSingletonModule instance, NotificationDependency dependency,
      NotificationSyncHelper helper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideAsyncUpdateHelper(dependency, helper));
  }
}
