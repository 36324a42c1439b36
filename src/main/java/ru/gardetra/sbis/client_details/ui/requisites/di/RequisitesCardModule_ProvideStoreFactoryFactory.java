/*
 * Builds the requisites store factory by reading the base StoreFactory and NetworkUtils from their
 * providers and passing both to the module's provideStoreFactory. In
 * DaggerRequisitesCardComponent, the first provider is cached and the second asks the common
 * component each time. This factory itself is wrapped in DoubleCheck there, so within that
 * component the module method runs at most once.
 */
package ru.gardetra.sbis.client_details.ui.requisites.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.client_details.ui.requisites.store.RequisitesCardStoreFactory;
import ru.gardetra.sbis.common.util.NetworkUtils;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.requisites.di.RequisitesCardScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequisitesCardModule_ProvideStoreFactoryFactory implements Factory<RequisitesCardStoreFactory> {
  private final RequisitesCardModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public RequisitesCardModule_ProvideStoreFactoryFactory(RequisitesCardModule module,
      Provider<StoreFactory> storeFactoryProvider, Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public RequisitesCardStoreFactory get() {
    // Both providers are read on every call, before the module method runs, so a failing
    // NetworkUtils lookup stops the build.
    return provideStoreFactory(module, storeFactoryProvider.get(), networkUtilsProvider.get());
  }

  public static RequisitesCardModule_ProvideStoreFactoryFactory create(
      RequisitesCardModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new RequisitesCardModule_ProvideStoreFactoryFactory(module, storeFactoryProvider, networkUtilsProvider);
  }

  // Takes resolved values, so it can be called without any providers; a null result throws a
  // NullPointerException.
  public static RequisitesCardStoreFactory provideStoreFactory(RequisitesCardModule instance,
      StoreFactory storeFactory, NetworkUtils networkUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory(storeFactory, networkUtils));
  }
}
