/*
 * Dagger factory that yields an EventManagerServiceSubscriberFactory by calling
 * EventManagerModule's provider method with a DependencyProvider of EventManagerService. The
 * instance get method reads the Provider and delegates to the static method, and that static
 * method rejects a null result from the module.
 */
package ru.gardetra.sbis.platform_event_manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.platform.generated.EventManagerService;
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerServiceSubscriberFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventManagerModule_ProvideEventManagerServiceSubscriberFactoryFactory implements Factory<EventManagerServiceSubscriberFactory> {
  private final EventManagerModule module;

  // This field is wrapped in a Provider, so the dependency is resolved only when get runs, not
  // when the factory is built.
  private final Provider<DependencyProvider<EventManagerService>> eventManagerServiceDependencyProvider;

  public EventManagerModule_ProvideEventManagerServiceSubscriberFactoryFactory(
      EventManagerModule module,
      Provider<DependencyProvider<EventManagerService>> eventManagerServiceDependencyProvider) {
    this.module = module;
    this.eventManagerServiceDependencyProvider = eventManagerServiceDependencyProvider;
  }

  @Override
  public EventManagerServiceSubscriberFactory get() {
    // Nothing is cached here: each get reads the Provider again and calls the module anew.
    return provideEventManagerServiceSubscriberFactory(module, eventManagerServiceDependencyProvider.get());
  }

  public static EventManagerModule_ProvideEventManagerServiceSubscriberFactoryFactory create(
      EventManagerModule module,
      Provider<DependencyProvider<EventManagerService>> eventManagerServiceDependencyProvider) {
    return new EventManagerModule_ProvideEventManagerServiceSubscriberFactoryFactory(module, eventManagerServiceDependencyProvider);
  }

  // This static form lets a caller that already holds the resolved dependency skip the Provider.
  public static EventManagerServiceSubscriberFactory provideEventManagerServiceSubscriberFactory(
      EventManagerModule instance,
      DependencyProvider<EventManagerService> eventManagerServiceDependencyProvider) {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerServiceSubscriberFactory(eventManagerServiceDependencyProvider));
  }
}
