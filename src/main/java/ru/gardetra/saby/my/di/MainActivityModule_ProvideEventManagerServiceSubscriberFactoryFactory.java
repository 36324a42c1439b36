/*
 * Produces an EventManagerServiceSubscriberFactory from a MainActivityModule plus an
 * ApplicationDependency. The dependency is held as a Provider and resolved only inside get(), once
 * per call. It is then handed to the static provideEventManagerServiceSubscriberFactory, which
 * calls the module method and rejects a null result. Callers that already hold a dependency can
 * call the static method directly and skip the provider.
 */
package ru.gardetra.saby.my.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.saby.my.contract.ApplicationDependency;
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerServiceSubscriberFactory;

@ScopeMetadata("ru.gardetra.saby.my.di.NavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_ProvideEventManagerServiceSubscriberFactoryFactory implements Factory<EventManagerServiceSubscriberFactory> {
  private final MainActivityModule module;

  // Kept as a Provider rather than a value, so the dependency is looked up at each get() and not
  // at construction.
  private final Provider<ApplicationDependency> appDependencyProvider;

  public MainActivityModule_ProvideEventManagerServiceSubscriberFactoryFactory(
      MainActivityModule module, Provider<ApplicationDependency> appDependencyProvider) {
    this.module = module;
    this.appDependencyProvider = appDependencyProvider;
  }

  @Override
  public EventManagerServiceSubscriberFactory get() {
    return provideEventManagerServiceSubscriberFactory(module, appDependencyProvider.get());
  }

  public static MainActivityModule_ProvideEventManagerServiceSubscriberFactoryFactory create(
      MainActivityModule module, Provider<ApplicationDependency> appDependencyProvider) {
    return new MainActivityModule_ProvideEventManagerServiceSubscriberFactoryFactory(module, appDependencyProvider);
  }

  public static EventManagerServiceSubscriberFactory provideEventManagerServiceSubscriberFactory(
      MainActivityModule instance, ApplicationDependency appDependency) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerServiceSubscriberFactory(appDependency));
  }
}
