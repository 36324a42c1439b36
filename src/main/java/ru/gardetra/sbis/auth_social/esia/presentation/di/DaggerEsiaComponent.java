/*
 * Builds the object graph for the ESIA screen. factory() returns a Factory whose create() checks
 * that the context and fragment are non-null and builds a component around a new EsiaModule. The
 * component wires its providers once in initialize(), with each feeding later ones, and its single
 * entry point, viewModel(), pulls the view model through that chain. Bindings wrapped in
 * DoubleCheck are built once and reused for the life of the component. The cookie manager, cookie
 * cleaner, web client and view model factory bindings build a new object each time they are asked.
 */
package ru.gardetra.sbis.auth_social.esia.presentation.di;

import android.content.Context;
import android.webkit.CookieManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.esia.EsiaRepository_Factory;
import ru.gardetra.sbis.auth_social.esia.presentation.EsiaFragment;
import ru.gardetra.sbis.auth_social.esia.presentation.EsiaRouter;
import ru.gardetra.sbis.auth_social.esia.presentation.EsiaRouter_Factory;
import ru.gardetra.sbis.auth_social.esia.presentation.EsiaViewModel;
import ru.gardetra.sbis.auth_social.esia.presentation.NetworkStateHelper;
import ru.gardetra.sbis.auth_social.esia.presentation.NetworkStateHelper_Factory;
import ru.gardetra.sbis.auth_social.more.presentation.utils.CookieManagerCleaner;
import ru.gardetra.sbis.auth_social.more.presentation.utils.CookieManagerCleaner_Factory;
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
public final class DaggerEsiaComponent {
  private DaggerEsiaComponent() {
  }

  public static EsiaComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EsiaComponent.Factory {
    @Override
    public EsiaComponent create(Context context, EsiaFragment esiaFragment) {
      // Throws a NullPointerException at once, rather than later when a provider first uses the
      // missing value.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(esiaFragment);
      // Each component gets its own EsiaModule instance, which every module-backed provider below
      // shares.
      return new EsiaComponentImpl(new EsiaModule(), context, esiaFragment);
    }

    private Factory() {
    }
  }

  public static final class EsiaComponentImpl implements EsiaComponent {
    private final EsiaComponentImpl esiaComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<EsiaFragment> fragmentProvider;

    private Provider<NetworkStateHelper> networkStateHelperProvider;

    private Provider<CookieManager> provideCookieManagerProvider;

    private Provider<CookieManagerCleaner> cookieManagerCleanerProvider;

    private Provider<FragmentCommandRunner<EsiaFragment>> provideCommandRunnerProvider;

    private Provider<EsiaRouter> esiaRouterProvider;

    private Provider<ResourceProvider> providerResourceProvider;

    private Provider<SSLCertificateResolver> provideCertResolverProvider;

    private Provider<SocialWebClient> socialWebClientProvider;

    private Provider<EsiaViewModelFactory> esiaViewModelFactoryProvider;

    private Provider<EsiaViewModel> provideViewModelProvider;

    private EsiaComponentImpl(EsiaModule esiaModuleParam, Context contextParam,
        EsiaFragment esiaFragmentParam) {

      initialize(esiaModuleParam, contextParam, esiaFragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EsiaModule esiaModuleParam, final Context contextParam,
        final EsiaFragment esiaFragmentParam) {
      // These instance factories return the exact fragment and context given to create(), and
      // every provider below is built on them.
      this.fragmentProvider = InstanceFactory.create(esiaFragmentParam);
      this.contextProvider = InstanceFactory.create(contextParam);
      // Order matters: each provider must be assigned before any provider that takes it as an
      // argument, because the factories capture the reference passed when they are constructed.
      this.providerResourceProvider = DoubleCheck.provider(EsiaModule_ProviderResourceProviderFactory.create(esiaModuleParam, contextProvider));
      this.networkStateHelperProvider = DoubleCheck.provider(NetworkStateHelper_Factory.create(contextProvider));
      // This provider is not wrapped in DoubleCheck, so each request calls the module's
      // provideCookieManager again. The same holds for the cleaner built on it.
      this.provideCookieManagerProvider = EsiaModule_ProvideCookieManagerFactory.create(esiaModuleParam);
      this.cookieManagerCleanerProvider = CookieManagerCleaner_Factory.create(provideCookieManagerProvider);
      // The first get() builds the runner for this fragment, and later calls, including each
      // router request, reuse it.
      this.provideCommandRunnerProvider = DoubleCheck.provider(EsiaModule_ProvideCommandRunnerFactory.create(esiaModuleParam, fragmentProvider));
      this.esiaRouterProvider = DoubleCheck.provider(EsiaRouter_Factory.create(provideCommandRunnerProvider));
      this.provideCertResolverProvider = DoubleCheck.provider(EsiaModule_ProvideCertResolverFactory.create(esiaModuleParam, contextProvider));
      this.socialWebClientProvider = SocialWebClient_Factory.create(provideCertResolverProvider);
      // The repository factory is the shared stateless one, so each new view model factory gets a
      // new EsiaRepository. The view model factory binding itself is unscoped.
      this.esiaViewModelFactoryProvider = EsiaViewModelFactory_Factory.create(providerResourceProvider, EsiaRepository_Factory.create(), networkStateHelperProvider, cookieManagerCleanerProvider, esiaRouterProvider, socialWebClientProvider);
      // DoubleCheck caches the first successful result, so the module's provideViewModel runs once
      // per component.
      this.provideViewModelProvider = DoubleCheck.provider(EsiaModule_ProvideViewModelFactory.create(esiaModuleParam, fragmentProvider, esiaViewModelFactoryProvider));
    }

    @Override
    public EsiaViewModel viewModel() {
      // The first call builds the whole chain, including the view model factory and its six
      // dependencies. Later calls return the cached view model.
      return provideViewModelProvider.get();
    }
  }
}
