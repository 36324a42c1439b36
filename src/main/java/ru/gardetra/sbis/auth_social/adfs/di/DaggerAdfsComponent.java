/*
 * Builds the object graph for AdfsFragment and hands out its AdfsVM. The nested Factory checks the
 * context and fragment, then creates a component that holds a fresh AdfsModule; initialize links
 * the providers, and viewModel() pulls the AdfsVM through them. Providers wrapped in DoubleCheck
 * create their object on the first get() and return that same object afterwards within one
 * component, while the others build a new object on each request. The context and fragment are
 * shared by every provider that needs them. The view model sits at the end of a chain made of
 * AdfsInfo, NetworkStateHelper, AdfsRouter, ResourceProvider and SocialWebClient, and nothing in
 * that chain is constructed until viewModel() is first called.
 */
package ru.gardetra.sbis.auth_social.adfs.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo;
import ru.gardetra.sbis.auth_social.adfs.presentation.AdfsFragment;
import ru.gardetra.sbis.auth_social.adfs.presentation.AdfsRouter;
import ru.gardetra.sbis.auth_social.adfs.presentation.AdfsRouter_Factory;
import ru.gardetra.sbis.auth_social.adfs.presentation.AdfsVM;
import ru.gardetra.sbis.auth_social.esia.presentation.NetworkStateHelper;
import ru.gardetra.sbis.auth_social.esia.presentation.NetworkStateHelper_Factory;
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.SocialWebClient;
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.SocialWebClient_Factory;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAdfsComponent {
  private DaggerAdfsComponent() {
  }

  // Each call returns a new Factory. The outer class itself is never instantiated, because its
  // constructor is private.
  public static AdfsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AdfsComponent.Factory {
    @Override
    public AdfsComponent create(Context context, AdfsFragment fragment) {
      // Both arguments must be non-null. Preconditions.checkNotNull throws NullPointerException
      // here, before any provider is built.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(fragment);
      // A new AdfsModule per component means that two components built by this factory share none
      // of their DoubleCheck-cached objects.
      return new AdfsComponentImpl(new AdfsModule(), context, fragment);
    }

    private Factory() {
    }
  }

  public static final class AdfsComponentImpl implements AdfsComponent {
    private final AdfsComponentImpl adfsComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<AdfsFragment> fragmentProvider;

    private Provider<ResourceProvider> providerResourceProvider;

    private Provider<FragmentCommandRunner<AdfsFragment>> provideCommandRunnerProvider;

    private Provider<SSLCertificateResolver> provideCertResolverProvider;

    private Provider<NetworkStateHelper> networkStateHelperProvider;

    private Provider<AdfsRouter> adfsRouterProvider;

    private Provider<AdfsInfo> provideAdfsInfoProvider;

    private Provider<SocialWebClient> socialWebClientProvider;

    private Provider<AdfsVmFactory> adfsVmFactoryProvider;

    private Provider<AdfsVM> provideViewModelProvider;

    private AdfsComponentImpl(AdfsModule adfsModuleParam, Context contextParam,
        AdfsFragment fragmentParam) {

      initialize(adfsModuleParam, contextParam, fragmentParam);

    }

    /**
     * Order matters here. Each create call captures the provider fields as they are at that
     * moment, so a provider must be assigned before any line that passes it on. Otherwise the
     * dependent would hold null and fail on its first get().
     */
    private void initialize(final AdfsModule adfsModuleParam, final Context contextParam,
        final AdfsFragment fragmentParam) {
      this.contextProvider = InstanceFactory.create(contextParam);

      this.fragmentProvider = InstanceFactory.create(fragmentParam);

      // Not wrapped in DoubleCheck, so each get() asks the module again. Its only consumer is
      // reached through the cached view model provider, so in this graph it runs at most once per
      // component.
      this.provideAdfsInfoProvider = AdfsModule_ProvideAdfsInfoFactory.create(adfsModuleParam, fragmentProvider);

      this.networkStateHelperProvider = DoubleCheck.provider(NetworkStateHelper_Factory.create(
          contextProvider));

      this.provideCommandRunnerProvider = DoubleCheck.provider(AdfsModule_ProvideCommandRunnerFactory.create(adfsModuleParam, fragmentProvider));

      this.adfsRouterProvider = DoubleCheck.provider(AdfsRouter_Factory.create(provideCommandRunnerProvider));

      this.providerResourceProvider = DoubleCheck.provider(AdfsModule_ProviderResourceProviderFactory.create(adfsModuleParam, contextProvider));

      this.provideCertResolverProvider = DoubleCheck.provider(AdfsModule_ProvideCertResolverFactory.create(adfsModuleParam, contextProvider));

      // SocialWebClient is unscoped, so each request gets a new client. Every client shares the
      // one cached SSLCertificateResolver.
      this.socialWebClientProvider = SocialWebClient_Factory.create(provideCertResolverProvider);

      // AdfsVmFactory_Factory receives providers, not objects, so nothing is built here.
      // Construction waits until the view model is first requested.
      this.adfsVmFactoryProvider = AdfsVmFactory_Factory.create(provideAdfsInfoProvider, networkStateHelperProvider, adfsRouterProvider, providerResourceProvider, socialWebClientProvider);

      // The fragment and the factory provider are handed to the module, which decides how the
      // AdfsVM is obtained. DoubleCheck keeps the result to one instance per component.
      this.provideViewModelProvider = DoubleCheck.provider(AdfsModule_ProvideViewModelFactory.create(adfsModuleParam, fragmentProvider, adfsVmFactoryProvider));
    }

    @Override
    public AdfsVM viewModel() {
      // The first call builds the whole chain. Later calls return the cached AdfsVM.
      return provideViewModelProvider.get();
    }
  }
}
