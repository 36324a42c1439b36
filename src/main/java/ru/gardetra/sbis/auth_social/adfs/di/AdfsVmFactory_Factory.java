/*
 * Supplies AdfsVmFactory by gathering five dependencies: AdfsInfo, a NetworkStateHelper, an
 * AdfsRouter, a ResourceProvider and a SocialWebClient. The constructor and create() only store
 * the providers. get() reads all five in parameter order and passes them to newInstance, which
 * calls the AdfsVmFactory constructor directly. Unlike the AdfsModule factories, no module method
 * and no null check are involved, since a constructor cannot return null. The AdfsVmFactory
 * produced here is the type that AdfsModule_ProvideViewModelFactory takes to build AdfsVM.
 */
package ru.gardetra.sbis.auth_social.adfs.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo;
import ru.gardetra.sbis.auth_social.adfs.presentation.AdfsRouter;
import ru.gardetra.sbis.auth_social.esia.presentation.NetworkStateHelper;
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.SocialWebClient;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdfsVmFactory_Factory implements Factory<AdfsVmFactory> {
  /**
   * This provider yields an AdfsInfo object, which newInstance receives as its adfsUrl argument.
   */
  private final Provider<AdfsInfo> adfsUrlProvider;

  private final Provider<NetworkStateHelper> networkStateHelperProvider;

  private final Provider<AdfsRouter> routerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SocialWebClient> webClientProvider;

  public AdfsVmFactory_Factory(Provider<AdfsInfo> adfsUrlProvider,
      Provider<NetworkStateHelper> networkStateHelperProvider, Provider<AdfsRouter> routerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<SocialWebClient> webClientProvider) {
    this.adfsUrlProvider = adfsUrlProvider;
    this.networkStateHelperProvider = networkStateHelperProvider;
    this.routerProvider = routerProvider;
    this.resourceProvider = resourceProvider;
    this.webClientProvider = webClientProvider;
  }

  @Override
  public AdfsVmFactory get() {
    return newInstance(adfsUrlProvider.get(), networkStateHelperProvider.get(), routerProvider.get(), resourceProvider.get(), webClientProvider.get());
  }

  public static AdfsVmFactory_Factory create(Provider<AdfsInfo> adfsUrlProvider,
      Provider<NetworkStateHelper> networkStateHelperProvider, Provider<AdfsRouter> routerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<SocialWebClient> webClientProvider) {
    return new AdfsVmFactory_Factory(adfsUrlProvider, networkStateHelperProvider, routerProvider, resourceProvider, webClientProvider);
  }

  /**
   * Each call builds a new AdfsVmFactory. This class carries no scope, so every get() yields a
   * fresh one unless something around it caches the result.
   */
  public static AdfsVmFactory newInstance(AdfsInfo adfsUrl, NetworkStateHelper networkStateHelper,
      AdfsRouter router, ResourceProvider resourceProvider, SocialWebClient webClient) {
    return new AdfsVmFactory(adfsUrl, networkStateHelper, router, resourceProvider, webClient);
  }
}
