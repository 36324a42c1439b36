/*
 * Creates EmploymentRecordbookServiceWrapper instances from a provider of the record book
 * dependency provider and a provider of network utilities. It keeps no scope, so each get builds a
 * new wrapper from the current values of both providers.
 */
package ru.gardetra.sbis.cadres.recordbook.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.record_book.generated.EmploymentRecordBook;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmploymentRecordbookServiceWrapper_Factory implements Factory<EmploymentRecordbookServiceWrapper> {
  private final Provider<DependencyProvider<EmploymentRecordBook>> controllerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public EmploymentRecordbookServiceWrapper_Factory(
      Provider<DependencyProvider<EmploymentRecordBook>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.controllerProvider = controllerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public EmploymentRecordbookServiceWrapper get() {
    // Both providers are read on every call; any caching depends on how the component wraps them.
    return newInstance(controllerProvider.get(), networkUtilsProvider.get());
  }

  public static EmploymentRecordbookServiceWrapper_Factory create(
      Provider<DependencyProvider<EmploymentRecordBook>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new EmploymentRecordbookServiceWrapper_Factory(controllerProvider, networkUtilsProvider);
  }

  // Direct construction path used when the arguments are already at hand; the controllerProvider
  // argument here is the DependencyProvider value itself, not a provider of it.
  public static EmploymentRecordbookServiceWrapper newInstance(
      DependencyProvider<EmploymentRecordBook> controllerProvider, NetworkUtils networkUtils) {
    return new EmploymentRecordbookServiceWrapper(controllerProvider, networkUtils);
  }
}
