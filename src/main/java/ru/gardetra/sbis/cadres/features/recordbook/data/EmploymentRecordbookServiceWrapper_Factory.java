/*
 * Builds EmploymentRecordbookServiceWrapper objects from two providers, a DependencyProvider of
 * EmploymentRecordBook and a NetworkUtils, reading both only when get runs. The factory keeps no
 * instance of its own, so each get yields a fresh wrapper unless a caching provider wraps it, and
 * DaggerEmploymentRecordbookComponent does not wrap it.
 */
package ru.gardetra.sbis.cadres.features.recordbook.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres.generated.EmploymentRecordBook;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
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
    // Arguments are evaluated left to right, so the controller provider is asked before the
    // network utilities provider, and both must be resolvable whenever get is called.
    return newInstance(controllerProvider.get(), networkUtilsProvider.get());
  }

  public static EmploymentRecordbookServiceWrapper_Factory create(
      Provider<DependencyProvider<EmploymentRecordBook>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new EmploymentRecordbookServiceWrapper_Factory(controllerProvider, networkUtilsProvider);
  }

  public static EmploymentRecordbookServiceWrapper newInstance(
      DependencyProvider<EmploymentRecordBook> controller, NetworkUtils networkUtils) {
    return new EmploymentRecordbookServiceWrapper(controller, networkUtils);
  }
}
