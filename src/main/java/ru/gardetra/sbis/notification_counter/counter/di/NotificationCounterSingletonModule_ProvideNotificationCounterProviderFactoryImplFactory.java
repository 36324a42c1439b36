/*
 * Adapts NotificationCounterSingletonModule.provideNotificationCounterProviderFactoryImpl to
 * Dagger's Factory interface. Each get() reads the dependency from its provider and calls the
 * module method through the static helper, which rejects a null result. This class caches nothing,
 * so sharing one result is left to whoever wraps it, which the component does with DoubleCheck.
 */
package ru.gardetra.sbis.notification_counter.counter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory;
import ru.gardetra.sbis.notification_counter.counter.contract.NotificationCounterDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
public final class NotificationCounterSingletonModule_ProvideNotificationCounterProviderFactoryImplFactory implements Factory<NotificationCounterProviderFactory> {
  private final NotificationCounterSingletonModule module;
  
  private final Provider<NotificationCounterDependency> dependencyProvider;
  
  public NotificationCounterSingletonModule_ProvideNotificationCounterProviderFactoryImplFactory(
      NotificationCounterSingletonModule module, Provider<NotificationCounterDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }
  
  @Override
  public NotificationCounterProviderFactory get() {
    // Calls the module method anew on every get(), fetching the dependency from its provider each
    // time.
    return provideNotificationCounterProviderFactoryImpl(module, dependencyProvider.get());
  }
  
  public static NotificationCounterSingletonModule_ProvideNotificationCounterProviderFactoryImplFactory create(
      NotificationCounterSingletonModule module,
      Provider<NotificationCounterDependency> dependencyProvider) {
    return new NotificationCounterSingletonModule_ProvideNotificationCounterProviderFactoryImplFactory(module, dependencyProvider);
  }
  
  public static NotificationCounterProviderFactory provideNotificationCounterProviderFactoryImpl(
      NotificationCounterSingletonModule instance, NotificationCounterDependency dependency) {
    // Turns a null return from the module method into a NullPointerException instead of passing
    // null on to whoever asked for the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationCounterProviderFactoryImpl(dependency));
  }
}
