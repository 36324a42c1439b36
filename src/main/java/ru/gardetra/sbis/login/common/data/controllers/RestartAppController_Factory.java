/*
 * Builds RestartAppController from three providers: a DependencyProvider of
 * RestartCallbackManager, the Application and a DispatcherProvider. Each get pulls one value from
 * every provider in that fixed order and passes them to newInstance, which calls the constructor
 * directly. The PerApp scope recorded in ScopeMetadata is what lets Dagger cache one controller
 * per component. The factory caches nothing and builds a new controller on every get.
 */
package ru.gardetra.sbis.login.common.data.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.app.Application;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.platform.generated.RestartCallbackManager;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestartAppController_Factory implements Factory<RestartAppController> {
  private final Provider<DependencyProvider<RestartCallbackManager>> restartCallbackManagerProvider;

  private final Provider<Application> appContextProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public RestartAppController_Factory(Provider<DependencyProvider<RestartCallbackManager>> restartCallbackManagerProvider, Provider<Application> appContextProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.restartCallbackManagerProvider = restartCallbackManagerProvider;
    this.appContextProvider = appContextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RestartAppController get() {
    // The three providers are queried anew on each call, so an unscoped provider would give each
    // controller a different instance.
    return newInstance(restartCallbackManagerProvider.get(), appContextProvider.get(), dispatchersProvider.get());
  }

  public static RestartAppController_Factory create(Provider<DependencyProvider<RestartCallbackManager>> restartCallbackManagerProvider, Provider<Application> appContextProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new RestartAppController_Factory(restartCallbackManagerProvider, appContextProvider, dispatchersProvider);
  }

  // Lets callers build a controller from ready values, without going through the providers.
  public static RestartAppController newInstance(DependencyProvider<RestartCallbackManager> restartCallbackManager, Application appContext, DispatcherProvider dispatchers) {
    return new RestartAppController(restartCallbackManager, appContext, dispatchers);
  }
}
