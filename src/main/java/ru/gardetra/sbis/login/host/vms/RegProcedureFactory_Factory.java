/*
 * Builds RegProcedureFactory objects for a Dagger graph from five providers: the registration
 * repository, a flash call handle, coroutine dispatchers, the auth config and the host fragment.
 * get resolves each in parameter order and passes the values to newInstance, which calls the
 * constructor; create is the static way to build this factory from providers. No scope is
 * declared, so every get call returns a new RegProcedureFactory built from whatever the providers
 * return at that time.
 */
package ru.gardetra.sbis.login.host.vms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.flashcall.FlashCallHandle;
import ru.gardetra.sbis.login.host.HostFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("nullness:initialization.fields.uninitialized")
public final class RegProcedureFactory_Factory implements Factory<RegProcedureFactory> {
  private final Provider<RegistrationRepository> repositoryProvider;

  private final Provider<FlashCallHandle> flashCallHandleProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<AuthConfig> configProvider;

  /**
   * Resolved last in get, so the fragment passed in is whatever this provider returns at that
   * call.
   */
  private final Provider<HostFragment> fragmentProvider;

  /**
   * Holds the providers only; no dependency is resolved until get.
   */
  public RegProcedureFactory_Factory(Provider<RegistrationRepository> repositoryProvider,
      Provider<FlashCallHandle> flashCallHandleProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<AuthConfig> configProvider,
      Provider<HostFragment> fragmentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.flashCallHandleProvider = flashCallHandleProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RegProcedureFactory get() {
    return newInstance(repositoryProvider.get(), flashCallHandleProvider.get(), dispatchersProvider.get(), configProvider.get(), fragmentProvider.get());
  }

  public static RegProcedureFactory_Factory create(
      Provider<RegistrationRepository> repositoryProvider,
      Provider<FlashCallHandle> flashCallHandleProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<AuthConfig> configProvider,
      Provider<HostFragment> fragmentProvider) {
    return new RegProcedureFactory_Factory(repositoryProvider, flashCallHandleProvider, dispatchersProvider, configProvider, fragmentProvider);
  }

  /**
   * Parameter order follows the RegProcedureFactory constructor, with the fragment last; get
   * relies on the same order.
   */
  public static RegProcedureFactory newInstance(RegistrationRepository repository,
      FlashCallHandle flashCallHandle, DispatcherProvider dispatchers, AuthConfig config,
      HostFragment fragment) {
    return new RegProcedureFactory(repository, flashCallHandle, dispatchers, config, fragment);
  }
}
