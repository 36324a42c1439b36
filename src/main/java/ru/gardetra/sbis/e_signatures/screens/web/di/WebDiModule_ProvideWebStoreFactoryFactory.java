/*
 * Supplies the WebStoreFactory for the web component. get() resolves the StoreFactory,
 * WebInteractor, MetricsInteractor, NetworkUtils and WebCryptoProcess providers, then passes them
 * with the stored WebDiModule to the module's provideWebStoreFactory method, whose result must be
 * non-null.
 */
package ru.gardetra.sbis.e_signatures.screens.web.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor;
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebCryptoProcess;
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebInteractor;
import ru.gardetra.sbis.e_signatures.screens.web.mvi.store.WebStoreFactory;

/**
 * The recorded WebDiScope marks the binding as scoped, which matches DaggerWebDiComponent wrapping
 * this factory in DoubleCheck. Used on its own, each get() still calls the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.web.di.WebDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebDiModule_ProvideWebStoreFactoryFactory implements Factory<WebStoreFactory> {
  // Holds the module instance whose method does the construction. It is passed in, not created
  // here, so the component decides which WebDiModule is used.
  private final WebDiModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<WebInteractor> webInteractorProvider;

  private final Provider<MetricsInteractor> metricsInteractorProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<WebCryptoProcess> processProvider;

  public WebDiModule_ProvideWebStoreFactoryFactory(WebDiModule module,
      Provider<StoreFactory> storeFactoryProvider, Provider<WebInteractor> webInteractorProvider,
      Provider<MetricsInteractor> metricsInteractorProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<WebCryptoProcess> processProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.webInteractorProvider = webInteractorProvider;
    this.metricsInteractorProvider = metricsInteractorProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.processProvider = processProvider;
  }

  @Override
  public WebStoreFactory get() {
    // Providers are resolved left to right before the module is called, so a throw from any of
    // them stops the chain before the module runs.
    return provideWebStoreFactory(module, storeFactoryProvider.get(), webInteractorProvider.get(), metricsInteractorProvider.get(), networkUtilsProvider.get(), processProvider.get());
  }

  public static WebDiModule_ProvideWebStoreFactoryFactory create(WebDiModule module,
      Provider<StoreFactory> storeFactoryProvider, Provider<WebInteractor> webInteractorProvider,
      Provider<MetricsInteractor> metricsInteractorProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<WebCryptoProcess> processProvider) {
    return new WebDiModule_ProvideWebStoreFactoryFactory(module, storeFactoryProvider, webInteractorProvider, metricsInteractorProvider, networkUtilsProvider, processProvider);
  }

  public static WebStoreFactory provideWebStoreFactory(WebDiModule instance,
      StoreFactory storeFactory, WebInteractor webInteractor, MetricsInteractor metricsInteractor,
      NetworkUtils networkUtils, WebCryptoProcess process) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException at this point, so callers never receive a null WebStoreFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideWebStoreFactory(storeFactory, webInteractor, metricsInteractor, networkUtils, process));
  }
}
