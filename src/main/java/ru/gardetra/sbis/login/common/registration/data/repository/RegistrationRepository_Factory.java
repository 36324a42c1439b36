/*
 * Creates RegistrationRepository objects by resolving six dependencies from Providers: preference
 * storage, a social-auth mapper, a registration mapper, a resource provider, a URI wrapper and a
 * dispatcher provider. The constructor and create() only store the providers. Each get() reads all
 * six, in constructor order, and hands them to newInstance, which calls the repository
 * constructor. The scope and qualifier metadata are empty, so the factory records no scope and no
 * qualified dependency.
 */
package ru.gardetra.sbis.login.common.registration.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.uri.UriWrapperImpl;
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<SocialAuthDataMapper> socialAuthDataMapperProvider;

  private final Provider<UserRegistrDataMapper> userRegistrDataMapperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // Supplies the concrete UriWrapperImpl class rather than an interface, and is passed on as the
  // repository's uriHelper argument.
  private final Provider<UriWrapperImpl> uriHelperProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public RegistrationRepository_Factory(Provider<Prefs> prefsProvider,
      Provider<SocialAuthDataMapper> socialAuthDataMapperProvider,
      Provider<UserRegistrDataMapper> userRegistrDataMapperProvider,
      Provider<ResourceProvider> resourceProvider, Provider<UriWrapperImpl> uriHelperProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.prefsProvider = prefsProvider;
    this.socialAuthDataMapperProvider = socialAuthDataMapperProvider;
    this.userRegistrDataMapperProvider = userRegistrDataMapperProvider;
    this.resourceProvider = resourceProvider;
    this.uriHelperProvider = uriHelperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RegistrationRepository get() {
    // No instance is kept between calls: each call builds a new RegistrationRepository and calls
    // get() on all six providers again.
    return newInstance(prefsProvider.get(), socialAuthDataMapperProvider.get(), userRegistrDataMapperProvider.get(), resourceProvider.get(), uriHelperProvider.get(), dispatchersProvider.get());
  }

  // Static entry point equivalent to the constructor; it stores the six providers and resolves
  // none of them.
  public static RegistrationRepository_Factory create(Provider<Prefs> prefsProvider,
      Provider<SocialAuthDataMapper> socialAuthDataMapperProvider,
      Provider<UserRegistrDataMapper> userRegistrDataMapperProvider,
      Provider<ResourceProvider> resourceProvider, Provider<UriWrapperImpl> uriHelperProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new RegistrationRepository_Factory(prefsProvider, socialAuthDataMapperProvider, userRegistrDataMapperProvider, resourceProvider, uriHelperProvider, dispatchersProvider);
  }

  // Builds a repository straight from already resolved values, bypassing the providers entirely.
  public static RegistrationRepository newInstance(Prefs prefs,
      SocialAuthDataMapper socialAuthDataMapper, UserRegistrDataMapper userRegistrDataMapper,
      ResourceProvider resourceProvider, UriWrapperImpl uriHelper, DispatcherProvider dispatchers) {
    return new RegistrationRepository(prefs, socialAuthDataMapper, userRegistrDataMapper, resourceProvider, uriHelper, dispatchers);
  }
}
