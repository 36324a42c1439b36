/*
 * Supplies WebStoreFactory objects to Dagger by holding one provider for each constructor argument
 * and resolving them only when asked. The static create method wraps five providers, newInstance
 * takes ready values and calls the constructor directly, and get joins the two by reading every
 * provider and passing the results to newInstance. Nothing is cached here, so each get call builds
 * a fresh WebStoreFactory, and any reuse of it or of its parts comes from how the individual
 * providers are scoped. A caller that already holds the dependencies can skip the providers
 * entirely through newInstance.
 */
package ru.gardetra.sbis.e_signatures.screens.web.mvi.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor;
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebCryptoProcess;
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebStoreFactory_Factory implements Factory<WebStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<WebInteractor> webInteractorProvider;

  private final Provider<MetricsInteractor> metricsInteractorProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Named after the constructor parameter process rather than after its type, WebCryptoProcess.
   */
  private final Provider<WebCryptoProcess> processProvider;

  public WebStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<WebInteractor> webInteractorProvider,
      Provider<MetricsInteractor> metricsInteractorProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<WebCryptoProcess> processProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.webInteractorProvider = webInteractorProvider;
    this.metricsInteractorProvider = metricsInteractorProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.processProvider = processProvider;
  }

  public static WebStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<WebInteractor> webInteractorProvider,
      Provider<MetricsInteractor> metricsInteractorProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<WebCryptoProcess> processProvider) {
    return new WebStoreFactory_Factory(storeFactoryProvider, webInteractorProvider, metricsInteractorProvider, networkUtilsProvider, processProvider);
  }

  public static WebStoreFactory newInstance(StoreFactory storeFactory,
      WebInteractor webInteractor, MetricsInteractor metricsInteractor,
      NetworkUtils networkUtils, WebCryptoProcess process) {
    return new WebStoreFactory(storeFactory, webInteractor, metricsInteractor, networkUtils, process);
  }

  @Override
  public WebStoreFactory get() {
    // Providers are read left to right in constructor order (store factory, interactor, metrics,
    // network utilities, crypto process); if one of them throws, the ones after it are never asked
    // and no WebStoreFactory is built.
    return newInstance(storeFactoryProvider.get(), webInteractorProvider.get(), metricsInteractorProvider.get(), networkUtilsProvider.get(), processProvider.get());
  }
}
