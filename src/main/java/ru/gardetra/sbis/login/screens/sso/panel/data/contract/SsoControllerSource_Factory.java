/*
 * Creates SsoControllerSource objects from a DependencyProvider of AuthOptions and an
 * SsoProviderMapper. The constructor or create stores the two Providers. get asks each Provider
 * for a value and passes both to newInstance, which calls the SsoControllerSource constructor, so
 * every get builds a new object.
 */
package ru.gardetra.sbis.login.screens.sso.panel.data.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProviderMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoControllerSource_Factory implements Factory<SsoControllerSource> {
  private final Provider<DependencyProvider<AuthOptions>> serviceProvider;

  private final Provider<SsoProviderMapper> mapperProvider;

  public SsoControllerSource_Factory(Provider<DependencyProvider<AuthOptions>> serviceProvider,
      Provider<SsoProviderMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SsoControllerSource get() {
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static SsoControllerSource_Factory create(
      Provider<DependencyProvider<AuthOptions>> serviceProvider,
      Provider<SsoProviderMapper> mapperProvider) {
    return new SsoControllerSource_Factory(serviceProvider, mapperProvider);
  }

  /**
   * Takes the DependencyProvider wrapper itself rather than an AuthOptions value, so
   * SsoControllerSource decides when to reach the service.
   */
  public static SsoControllerSource newInstance(DependencyProvider<AuthOptions> service,
      SsoProviderMapper mapper) {
    return new SsoControllerSource(service, mapper);
  }
}
