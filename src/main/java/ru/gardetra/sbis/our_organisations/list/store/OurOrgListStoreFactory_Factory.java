/*
 * Builds an OurOrgListStoreFactory from six inputs: the initial OurOrgParams, a
 * DispatcherProvider, the MVIKotlin StoreFactory, the list interactor, NetworkUtils and a
 * first-open flag. get() takes one value from each provider in constructor order and passes them
 * to newInstance, which calls the constructor with the new operator. No scope is recorded, so
 * every get() yields a separate store factory.
 */
package ru.gardetra.sbis.our_organisations.list.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams;
import ru.gardetra.sbis.our_organisations.list.data.DispatcherProvider;
import ru.gardetra.sbis.our_organisations.list.interactor.OurOrgListInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OurOrgListStoreFactory_Factory implements Factory<OurOrgListStoreFactory> {
  private final Provider<OurOrgParams> initParamsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<OurOrgListInteractor> ourOrgListInteractorProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Boxed because providers carry objects, while newInstance takes a primitive boolean.
   */
  private final Provider<Boolean> isFirstOpenScreenProvider;

  public OurOrgListStoreFactory_Factory(Provider<OurOrgParams> initParamsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<OurOrgListInteractor> ourOrgListInteractorProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<Boolean> isFirstOpenScreenProvider) {
    this.initParamsProvider = initParamsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.ourOrgListInteractorProvider = ourOrgListInteractorProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.isFirstOpenScreenProvider = isFirstOpenScreenProvider;
  }

  @Override
  public OurOrgListStoreFactory get() {
    // The arguments are evaluated left to right, so the providers are asked in this order. The
    // Boolean is unboxed last, so a null from its provider throws NullPointerException after the
    // other five values have already been fetched.
    return newInstance(initParamsProvider.get(), dispatcherProvider.get(), storeFactoryProvider.get(), ourOrgListInteractorProvider.get(), networkUtilsProvider.get(), isFirstOpenScreenProvider.get());
  }

  public static OurOrgListStoreFactory_Factory create(
      Provider<OurOrgParams> initParamsProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<OurOrgListInteractor> ourOrgListInteractorProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<Boolean> isFirstOpenScreenProvider) {
    return new OurOrgListStoreFactory_Factory(initParamsProvider, dispatcherProvider, storeFactoryProvider, ourOrgListInteractorProvider, networkUtilsProvider, isFirstOpenScreenProvider);
  }

  public static OurOrgListStoreFactory newInstance(OurOrgParams initParams,
      DispatcherProvider dispatcherProvider, StoreFactory storeFactory,
      OurOrgListInteractor ourOrgListInteractor, NetworkUtils networkUtils,
      boolean isFirstOpenScreen) {
    // A plain constructor call that does no null checks on the five reference arguments.
    return new OurOrgListStoreFactory(initParams, dispatcherProvider, storeFactory, ourOrgListInteractor, networkUtils, isFirstOpenScreen);
  }
}
