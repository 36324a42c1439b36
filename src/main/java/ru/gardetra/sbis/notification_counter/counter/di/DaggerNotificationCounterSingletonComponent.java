/*
 * Builds the Dagger component that hands out one shared NotificationCounterProviderFactory.
 * factory() returns a Factory whose create rejects a null dependency and builds the component with
 * a new NotificationCounterSingletonModule. The initialize step wraps the dependency in a constant
 * provider and passes it to the module's provider factory, which is wrapped in DoubleCheck. The
 * first getCounterProviderFactory call therefore runs the module method, and later calls return
 * that same object.
 */
package ru.gardetra.sbis.notification_counter.counter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory;
import ru.gardetra.sbis.notification_counter.counter.contract.NotificationCounterDependency;

@DaggerGenerated
public final class DaggerNotificationCounterSingletonComponent {
  private DaggerNotificationCounterSingletonComponent() {
  }
  
  public static NotificationCounterSingletonComponent.Factory factory() {
    return new Factory();
  }
  
  private static final class Factory implements NotificationCounterSingletonComponent.Factory {
    @Override
    public NotificationCounterSingletonComponent create(NotificationCounterDependency dependency) {
      // Fails here with a NullPointerException rather than later, when the first request would
      // hand the dependency to the module method.
      Preconditions.checkNotNull(dependency);
      return new NotificationCounterSingletonComponentImpl(new NotificationCounterSingletonModule(), dependency);
    }
  }
  
  private static final class NotificationCounterSingletonComponentImpl implements NotificationCounterSingletonComponent {
    private final NotificationCounterSingletonComponentImpl notificationCounterSingletonComponentImpl = this;
    
    private Provider<NotificationCounterDependency> dependencyProvider;
    
    private Provider<NotificationCounterProviderFactory> provideNotificationCounterProviderFactoryImplProvider;
    
    private NotificationCounterSingletonComponentImpl(NotificationCounterSingletonModule notificationCounterSingletonModuleParam, NotificationCounterDependency dependencyParam) {
      initialize(notificationCounterSingletonModuleParam, dependencyParam);
    
    }
    
    private void initialize(final NotificationCounterSingletonModule notificationCounterSingletonModuleParam, final NotificationCounterDependency dependencyParam) {
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // DoubleCheck keeps the first result it obtains, so later requests on this component reuse
      // one instance; without it every request would call the module method again.
      this.provideNotificationCounterProviderFactoryImplProvider = DoubleCheck.provider(NotificationCounterSingletonModule_ProvideNotificationCounterProviderFactoryImplFactory.create(notificationCounterSingletonModuleParam, dependencyProvider));
    }
    
    
    @Override
    public NotificationCounterProviderFactory getCounterProviderFactory() {
      // The module method runs on the first call here, not when the component is created.
      return provideNotificationCounterProviderFactoryImplProvider.get();
    }
  }
}
