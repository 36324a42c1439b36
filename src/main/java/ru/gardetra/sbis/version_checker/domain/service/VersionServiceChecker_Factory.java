/*
 * Builds VersionServiceChecker objects for Dagger from six providers. The constructor or create
 * stores them, and get reads one value from each and hands them to newInstance, which calls the
 * VersionServiceChecker constructor. Nothing is cached here, so each get yields a new checker. The
 * QualifierMetadata lists the IoDispatcher and DefaultDispatcher qualifiers that tell the two
 * CoroutineDispatcher providers apart.
 */
package ru.gardetra.sbis.version_checker.domain.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.version_checker.contract.VersioningDependency;
import ru.gardetra.sbis.version_checker.data.VersionMapper;

/**
 * Factory для получения экземпляра [VersionServiceChecker].
 */
@ScopeMetadata("ru.gardetra.sbis.version_checker.di.VersioningSingletonScope")
@QualifierMetadata({
    "ru.gardetra.sbis.version_checker.di.IoDispatcher",
    "ru.gardetra.sbis.version_checker.di.DefaultDispatcher"
})
@DaggerGenerated
public final class VersionServiceChecker_Factory implements Factory<VersionServiceChecker> {
  private final Provider<VersionMapper> versionMapperProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<VersioningDependency> dependencyProvider;

  // Both dispatcher providers share the type Provider<CoroutineDispatcher>. Swapping them in any
  // argument list still compiles but hands the IO dispatcher where the default one is expected,
  // and only their position keeps them apart in this class.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  // Stores the providers unresolved, so nothing is fetched until get is called.
  public VersionServiceChecker_Factory(Provider<VersionMapper> versionMapperProvider,
      Provider<ApiService> apiServiceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<VersioningDependency> dependencyProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.versionMapperProvider = versionMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.dependencyProvider = dependencyProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public VersionServiceChecker get() {
    // Fetches values in constructor order. ioDispatcherProvider must stay fifth and
    // defaultDispatcherProvider sixth to line up with newInstance and the VersionServiceChecker
    // constructor.
    return newInstance(versionMapperProvider.get(), apiServiceProvider.get(), networkUtilsProvider.get(), dependencyProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  public static VersionServiceChecker_Factory create(Provider<VersionMapper> versionMapperProvider,
      Provider<ApiService> apiServiceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<VersioningDependency> dependencyProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new VersionServiceChecker_Factory(versionMapperProvider, apiServiceProvider, networkUtilsProvider, dependencyProvider, ioDispatcherProvider, defaultDispatcherProvider);
  }

  // Constructs the checker directly from values that are already resolved, without going through
  // any provider.
  public static VersionServiceChecker newInstance(VersionMapper versionMapper, ApiService apiService,
      NetworkUtils networkUtils, VersioningDependency dependency, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher defaultDispatcher) {
    return new VersionServiceChecker(versionMapper, apiService, networkUtils, dependency, ioDispatcher, defaultDispatcher);
  }
}
