/*
 * Builds MoreRepository objects for Dagger from two providers, one for the SSO provider mapper and
 * one for the providers source. Each get call asks both providers again, mapper first and then
 * source, and passes the results to newInstance. Whether the parts are shared across repositories
 * therefore depends on the providers given to create.
 */
package ru.gardetra.sbis.auth_social.more.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.more.data.contract.SsoProvidersSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreRepository_Factory implements Factory<MoreRepository> {
  private final Provider<SsoProviderMapper> mapperProvider;

  private final Provider<SsoProvidersSource> sourceProvider;

  public MoreRepository_Factory(Provider<SsoProviderMapper> mapperProvider,
      Provider<SsoProvidersSource> sourceProvider) {
    this.mapperProvider = mapperProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public MoreRepository get() {
    // Nothing is cached here, so two get calls return two separate repositories.
    return newInstance(mapperProvider.get(), sourceProvider.get());
  }

  public static MoreRepository_Factory create(Provider<SsoProviderMapper> mapperProvider,
      Provider<SsoProvidersSource> sourceProvider) {
    return new MoreRepository_Factory(mapperProvider, sourceProvider);
  }

  public static MoreRepository newInstance(SsoProviderMapper mapper, SsoProvidersSource source) {
    return new MoreRepository(mapper, source);
  }
}
