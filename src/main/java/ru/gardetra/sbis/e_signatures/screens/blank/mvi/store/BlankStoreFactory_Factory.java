/*
 * Supplies BlankStoreFactory objects to Dagger. The constructor stores six providers, and get
 * reads each one once per call and passes the values to newInstance, which calls the
 * BlankStoreFactory constructor. create is the static entry point that wires the providers in, and
 * newInstance can also be called directly when the six dependencies are already at hand. Nothing
 * is cached here, so each get yields a new BlankStoreFactory.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.mvi.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.ProfileInteractor;
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlankStoreFactory_Factory implements Factory<BlankStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CertificateEntityInteractor> entityInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // Like the other five providers, this one is read afresh on each get, so a provider that returns
  // a new BlankConfig each time gives each store factory its own.
  private final Provider<BlankConfig> configProvider;

  public BlankStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CertificateEntityInteractor> entityInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<BlankConfig> configProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.entityInteractorProvider = entityInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.resourceProvider = resourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BlankStoreFactory get() {
    // Arguments are evaluated left to right, so the providers are queried in field order; if any
    // provider throws, construction stops before the later providers are touched.
    return newInstance(storeFactoryProvider.get(), entityInteractorProvider.get(), profileInteractorProvider.get(), networkUtilsProvider.get(), resourceProvider.get(), configProvider.get());
  }

  public static BlankStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<CertificateEntityInteractor> entityInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<BlankConfig> configProvider) {
    return new BlankStoreFactory_Factory(storeFactoryProvider, entityInteractorProvider, profileInteractorProvider, networkUtilsProvider, resourceProvider, configProvider);
  }

  // Argument order must match the parameter order of the BlankStoreFactory constructor.
  public static BlankStoreFactory newInstance(StoreFactory storeFactory,
      CertificateEntityInteractor entityInteractor, ProfileInteractor profileInteractor,
      NetworkUtils networkUtils, ResourceProvider resourceProvider, BlankConfig config) {
    return new BlankStoreFactory(storeFactory, entityInteractor, profileInteractor, networkUtils, resourceProvider, config);
  }
}
