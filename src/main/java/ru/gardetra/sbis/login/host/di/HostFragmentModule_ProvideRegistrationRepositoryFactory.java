/*
 * Assembles a RegistrationRepository from six inputs: preferences storage, two data mappers, a
 * resource provider, a dispatcher provider and a URI helper. get() resolves each provider once per
 * call, in field order. It hands the results to HostFragmentModule.provideRegistrationRepository
 * through the static method of the same name, which rejects a null result. The URI helper is the
 * same UriWrapperImpl type that HostFragmentModule_ProvideUriHelperFactory produces.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.uri.UriWrapperImpl;
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper;
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
public final class HostFragmentModule_ProvideRegistrationRepositoryFactory implements Factory<RegistrationRepository> {
  private final HostFragmentModule module;

  private final Provider<Prefs> prefsProvider;

  private final Provider<SocialAuthDataMapper> socialAuthDataMapperProvider;

  private final Provider<UserRegistrDataMapper> userRegistrDataMapperProvider;

  /**
   * Named without a Provider suffix, so inside get() the call resourceProvider.get() yields the
   * ResourceProvider itself, not another provider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Although named uriHelper, the bound type is the concrete UriWrapperImpl, so a binding for
   * exactly that class is needed, not for an interface it implements.
   */
  private final Provider<UriWrapperImpl> uriHelperProvider;

  public HostFragmentModule_ProvideRegistrationRepositoryFactory(HostFragmentModule module,
      Provider<Prefs> prefsProvider, Provider<SocialAuthDataMapper> socialAuthDataMapperProvider,
      Provider<UserRegistrDataMapper> userRegistrDataMapperProvider,
      Provider<ResourceProvider> resourceProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<UriWrapperImpl> uriHelperProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.socialAuthDataMapperProvider = socialAuthDataMapperProvider;
    this.userRegistrDataMapperProvider = userRegistrDataMapperProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.uriHelperProvider = uriHelperProvider;
  }

  @Override
  public RegistrationRepository get() {
    // All six providers are queried left to right before the module is called; a failure in any
    // one stops the later lookups, and the module method is never reached.
    return provideRegistrationRepository(module, prefsProvider.get(), socialAuthDataMapperProvider.get(), userRegistrDataMapperProvider.get(), resourceProvider.get(), dispatcherProvider.get(), uriHelperProvider.get());
  }

  /**
   * Takes the same seven arguments in the same order as the constructor and stores the providers
   * without querying them.
   */
  public static HostFragmentModule_ProvideRegistrationRepositoryFactory create(
      HostFragmentModule module, Provider<Prefs> prefsProvider,
      Provider<SocialAuthDataMapper> socialAuthDataMapperProvider,
      Provider<UserRegistrDataMapper> userRegistrDataMapperProvider,
      Provider<ResourceProvider> resourceProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<UriWrapperImpl> uriHelperProvider) {
    return new HostFragmentModule_ProvideRegistrationRepositoryFactory(module, prefsProvider, socialAuthDataMapperProvider, userRegistrDataMapperProvider, resourceProvider, dispatcherProvider, uriHelperProvider);
  }

  public static RegistrationRepository provideRegistrationRepository(HostFragmentModule instance,
      Prefs prefs, SocialAuthDataMapper socialAuthDataMapper,
      UserRegistrDataMapper userRegistrDataMapper, ResourceProvider resourceProvider,
      DispatcherProvider dispatcherProvider, UriWrapperImpl uriHelper) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null, so get() never returns a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationRepository(prefs, socialAuthDataMapper, userRegistrDataMapper, resourceProvider, dispatcherProvider, uriHelper));
  }
}
