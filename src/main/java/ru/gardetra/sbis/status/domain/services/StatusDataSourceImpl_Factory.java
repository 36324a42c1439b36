/*
 * Builds a StatusDataSourceImpl from a CustomStatusController, NetworkUtils and a StringProvider.
 * The controller is not fetched in get(): its provider is wrapped in a Lazy, while NetworkUtils
 * and StringProvider are resolved immediately on every call. The empty ScopeMetadata marks the
 * binding as unscoped, so each get() creates a new data source with its own Lazy.
 */
package ru.gardetra.sbis.status.domain.services;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.custom_status.generated.CustomStatusController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatusDataSourceImpl_Factory implements Factory<StatusDataSourceImpl> {
  /**
   * Never called directly; DoubleCheck.lazy caches the first value it returns, so each data source
   * fetches the controller at most once.
   */
  private final Provider<CustomStatusController> statusManagerSupplierProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<StringProvider> stringProvider;

  public StatusDataSourceImpl_Factory(
      Provider<CustomStatusController> statusManagerSupplierProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<StringProvider> stringProvider) {
    this.statusManagerSupplierProvider = statusManagerSupplierProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public StatusDataSourceImpl get() {
    // The controller is handed over as a Lazy, so it is resolved only on first use.
    return newInstance(DoubleCheck.lazy(statusManagerSupplierProvider), networkUtilsProvider.get(), stringProvider.get());
  }

  public static StatusDataSourceImpl_Factory create(
      Provider<CustomStatusController> statusManagerSupplierProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<StringProvider> stringProvider) {
    return new StatusDataSourceImpl_Factory(statusManagerSupplierProvider, networkUtilsProvider, stringProvider);
  }

  /**
   * Takes the Lazy as given, so a caller passing its own Lazy decides when, and whether, the
   * controller is created.
   */
  public static StatusDataSourceImpl newInstance(Lazy<CustomStatusController> statusManagerSupplier,
      NetworkUtils networkUtils, StringProvider stringProvider) {
    return new StatusDataSourceImpl(statusManagerSupplier, networkUtils, stringProvider);
  }
}
