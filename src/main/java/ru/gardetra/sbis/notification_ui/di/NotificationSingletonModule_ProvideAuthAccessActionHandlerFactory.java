/*
 * Supplies an AuthAccessActionHandler by passing a NotificationDependency and a
 * NotificationAsyncUpdateHelper, taken from providers, to the module's
 * provideAuthAccessActionHandler. get queries both providers on every call and holds no instance
 * itself. Single-instance behavior comes from the DoubleCheck wrapper the component places around
 * this factory. The static method can be called directly with a module and ready inputs, and fails
 * on a null result.
 */
package ru.gardetra.sbis.notification_ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.util.AuthAccessActionHandler;

/**
 * NotificationUIScope is recorded as this binding's scope, which is why the component caches it.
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
public final class NotificationSingletonModule_ProvideAuthAccessActionHandlerFactory implements Factory<AuthAccessActionHandler> {
  private final NotificationSingletonModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  private final Provider<NotificationAsyncUpdateHelper> updateHelperProvider;

  public NotificationSingletonModule_ProvideAuthAccessActionHandlerFactory(
      NotificationSingletonModule module, Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationAsyncUpdateHelper> updateHelperProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.updateHelperProvider = updateHelperProvider;
  }

  @Override
  public AuthAccessActionHandler get() {
    // The update helper from the provider is the same cached one that the event handler receives,
    // so both handlers share one update helper.
    return provideAuthAccessActionHandler(module, dependencyProvider.get(), updateHelperProvider.get());
  }

  public static NotificationSingletonModule_ProvideAuthAccessActionHandlerFactory create(
      NotificationSingletonModule module, Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationAsyncUpdateHelper> updateHelperProvider) {
    // The module instance is captured here, and each later get calls that same module.
    return new NotificationSingletonModule_ProvideAuthAccessActionHandlerFactory(module, dependencyProvider, updateHelperProvider);
  }

  public static AuthAccessActionHandler provideAuthAccessActionHandler(
      NotificationSingletonModule instance, NotificationDependency dependency,
      NotificationAsyncUpdateHelper updateHelper) {
    // A null returned by the module is turned into a NullPointerException at this point, before it
    // can reach any consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthAccessActionHandler(dependency, updateHelper));
  }
}
