/*
 * Supplies KpiDetailsWrapper objects that combine a DependencyProvider of MotivationController
 * with NetworkUtils. get pulls both from their providers on each call and passes them to the
 * wrapper constructor, so every call yields a new wrapper. The scope metadata names no scope.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.motivation.generated.MotivationController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KpiDetailsWrapper_Factory implements Factory<KpiDetailsWrapper> {
  /**
   * This is a provider of a DependencyProvider, so the wrapper receives the DependencyProvider
   * itself rather than a MotivationController.
   */
  private final Provider<DependencyProvider<MotivationController>> controllerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public KpiDetailsWrapper_Factory(
      Provider<DependencyProvider<MotivationController>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.controllerProvider = controllerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public KpiDetailsWrapper get() {
    return newInstance(controllerProvider.get(), networkUtilsProvider.get());
  }

  public static KpiDetailsWrapper_Factory create(
      Provider<DependencyProvider<MotivationController>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new KpiDetailsWrapper_Factory(controllerProvider, networkUtilsProvider);
  }

  /**
   * Here controllerProvider is the DependencyProvider value already taken out of the Dagger
   * provider, not the Provider field above.
   */
  public static KpiDetailsWrapper newInstance(
      DependencyProvider<MotivationController> controllerProvider,
      NetworkUtils networkUtils) {
    return new KpiDetailsWrapper(controllerProvider, networkUtils);
  }
}
