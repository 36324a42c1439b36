/*
 * Builds an SsoRepository from an SsoProvidersSource and a DispatcherProvider, each held behind
 * its own Provider. get resolves both dependencies on every call and hands them to newInstance,
 * which calls the SsoRepository constructor. The factory keeps no instance, so any sharing of one
 * repository depends on how callers wrap it.
 */
package ru.gardetra.sbis.login.screens.sso.panel.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.screens.sso.panel.data.contract.SsoProvidersSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoRepository_Factory implements Factory<SsoRepository> {
  private final Provider<SsoProvidersSource> sourceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public SsoRepository_Factory(Provider<SsoProvidersSource> sourceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.sourceProvider = sourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SsoRepository get() {
    // The source is fetched before the dispatchers, matching the constructor's parameter order.
    return newInstance(sourceProvider.get(), dispatchersProvider.get());
  }

  public static SsoRepository_Factory create(Provider<SsoProvidersSource> sourceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new SsoRepository_Factory(sourceProvider, dispatchersProvider);
  }

  public static SsoRepository newInstance(SsoProvidersSource source,
      DispatcherProvider dispatchers) {
    return new SsoRepository(source, dispatchers);
  }
}
