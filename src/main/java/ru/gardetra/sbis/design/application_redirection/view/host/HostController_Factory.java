/*
 * Builds HostController objects for dependency injection by pairing five injected providers with a
 * Fragment that is passed in at call time. The constructor and create only store the providers and
 * resolve nothing. Only get calls the providers, and it hands their results, together with the
 * host, to newInstance. newInstance calls the HostController constructor directly, so a controller
 * can also be built from plain values without any providers.
 */
package ru.gardetra.sbis.design.application_redirection.view.host;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.apps_service_decl.AppsService;
import ru.gardetra.sbis.design.application_redirection.store.ApplicationRedirectionStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostController_Factory {
  private final Provider<HostRouter> routerProvider;

  private final Provider<ApplicationRedirectionStoreFactory> storeFactoryProvider;

  private final Provider<FirstStepType> stepTypeProvider;

  private final Provider<AppsService> appsServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public HostController_Factory(Provider<HostRouter> routerProvider,
      Provider<ApplicationRedirectionStoreFactory> storeFactoryProvider,
      Provider<FirstStepType> stepTypeProvider, Provider<AppsService> appsServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.routerProvider = routerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.stepTypeProvider = stepTypeProvider;
    this.appsServiceProvider = appsServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static HostController_Factory create(Provider<HostRouter> routerProvider,
      Provider<ApplicationRedirectionStoreFactory> storeFactoryProvider,
      Provider<FirstStepType> stepTypeProvider, Provider<AppsService> appsServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HostController_Factory(routerProvider, storeFactoryProvider, stepTypeProvider, appsServiceProvider, ioDispatcherProvider);
  }

  /**
   * The parameter order here is router, storeFactory, host, stepType, appsService, ioDispatcher,
   * so the host sits between two provided values; get must pass its arguments in this same order.
   */
  public static HostController newInstance(HostRouter router,
      ApplicationRedirectionStoreFactory storeFactory, Fragment host, FirstStepType stepType,
      AppsService appsService, CoroutineDispatcher ioDispatcher) {
    return new HostController(router, storeFactory, host, stepType, appsService, ioDispatcher);
  }

  /**
   * The host Fragment cannot come from a provider because the caller supplies it on each call.
   */
  public HostController get(Fragment host) {
    // Every call resolves each provider again. Whether two controllers share a router, store
    // factory or dispatcher therefore depends on how those providers are bound, not on this
    // factory.
    return newInstance(routerProvider.get(), storeFactoryProvider.get(), host, stepTypeProvider.get(), appsServiceProvider.get(), ioDispatcherProvider.get());
  }
}
