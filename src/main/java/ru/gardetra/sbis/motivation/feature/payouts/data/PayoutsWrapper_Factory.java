/*
 * Builds PayoutsWrapper objects from a provider of the salary-controller holder and a provider of
 * NetworkUtils. get resolves both providers on every call and passes the values to newInstance.
 * Nothing is cached here, so each get returns a new wrapper unless the caller wraps this factory
 * in a caching provider.
 */
package ru.gardetra.sbis.motivation.feature.payouts.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.motivation.generated.SalaryController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayoutsWrapper_Factory implements Factory<PayoutsWrapper> {
  private final Provider<DependencyProvider<SalaryController>> controllerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public PayoutsWrapper_Factory(Provider<DependencyProvider<SalaryController>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.controllerProvider = controllerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public PayoutsWrapper get() {
    return newInstance(controllerProvider.get(), networkUtilsProvider.get());
  }

  public static PayoutsWrapper_Factory create(
      Provider<DependencyProvider<SalaryController>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new PayoutsWrapper_Factory(controllerProvider, networkUtilsProvider);
  }

  /**
   * Despite their names, both parameters are resolved values rather than Provider objects; get
   * passes them straight through to the PayoutsWrapper constructor.
   */
  public static PayoutsWrapper newInstance(
      DependencyProvider<SalaryController> controllerProvider, NetworkUtils networkUtilsProvider) {
    return new PayoutsWrapper(controllerProvider, networkUtilsProvider);
  }
}
