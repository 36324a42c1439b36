/*
 * Builds HostVmFactory objects for a Dagger graph from seven providers: the auth dependency,
 * dynamic links, coroutine dispatchers, the auth interactor, the proxy setup repository, the auth
 * config and a Boolean flag. get resolves all seven in parameter order and passes them to
 * newInstance, which calls the constructor; create is the static way to wrap the providers. The
 * QualifierMetadata annotation records that the flag is bound under the IsFromLockScreen
 * qualifier, so the graph must supply a Boolean bound with that qualifier rather than any Boolean.
 * No scope is declared, so each get builds a new HostVmFactory.
 */
package ru.gardetra.sbis.login.host.vms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.screens.proxy.setup.data.ProxySetupRepository;
import ru.gardetra.sbis.login.service.AuthInteractor;

@DaggerGenerated
@QualifierMetadata("ru.gardetra.sbis.login.di.IsFromLockScreen")
@ScopeMetadata
@SuppressWarnings("nullness:initialization.fields.uninitialized")
public final class HostVmFactory_Factory implements Factory<HostVmFactory> {
  private final Provider<AuthDependency> dependencyProvider;

  private final Provider<SabyDynamicLinks> sabyDynamicLinksProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<AuthInteractor> interactorProvider;

  private final Provider<ProxySetupRepository> proxyRepositoryProvider;

  private final Provider<AuthConfig> configProvider;

  /**
   * Bound under the IsFromLockScreen qualifier, and its value is read anew on each get call.
   */
  private final Provider<Boolean> isFromLockScreenProvider;

  public HostVmFactory_Factory(Provider<AuthDependency> dependencyProvider,
      Provider<SabyDynamicLinks> sabyDynamicLinksProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AuthInteractor> interactorProvider,
      Provider<ProxySetupRepository> proxyRepositoryProvider, Provider<AuthConfig> configProvider,
      Provider<Boolean> isFromLockScreenProvider) {
    this.dependencyProvider = dependencyProvider;
    this.sabyDynamicLinksProvider = sabyDynamicLinksProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.interactorProvider = interactorProvider;
    this.proxyRepositoryProvider = proxyRepositoryProvider;
    this.configProvider = configProvider;
    this.isFromLockScreenProvider = isFromLockScreenProvider;
  }

  /**
   * The Boolean from the flag provider is unboxed into the primitive parameter of newInstance. A
   * null from that provider therefore throws NullPointerException here, before the constructor
   * runs.
   */
  @Override
  public HostVmFactory get() {
    return newInstance(dependencyProvider.get(), sabyDynamicLinksProvider.get(), dispatchersProvider.get(), interactorProvider.get(), proxyRepositoryProvider.get(), configProvider.get(), isFromLockScreenProvider.get());
  }

  public static HostVmFactory_Factory create(Provider<AuthDependency> dependencyProvider,
      Provider<SabyDynamicLinks> sabyDynamicLinksProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AuthInteractor> interactorProvider,
      Provider<ProxySetupRepository> proxyRepositoryProvider, Provider<AuthConfig> configProvider,
      Provider<Boolean> isFromLockScreenProvider) {
    return new HostVmFactory_Factory(dependencyProvider, sabyDynamicLinksProvider, dispatchersProvider, interactorProvider, proxyRepositoryProvider, configProvider, isFromLockScreenProvider);
  }

  /**
   * Takes a primitive boolean, so callers that bypass the providers cannot pass null for the
   * lock-screen flag.
   */
  public static HostVmFactory newInstance(AuthDependency dependency,
      SabyDynamicLinks sabyDynamicLinks, DispatcherProvider dispatchers, AuthInteractor interactor,
      ProxySetupRepository proxyRepository, AuthConfig config, boolean isFromLockScreen) {
    return new HostVmFactory(dependency, sabyDynamicLinks, dispatchers, interactor, proxyRepository, config, isFromLockScreen);
  }
}
