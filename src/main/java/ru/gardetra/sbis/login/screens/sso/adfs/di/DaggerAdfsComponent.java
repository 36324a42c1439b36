/*
 * Wires the object graph of the ADFS sign-in screen: factory() returns a Factory whose create
 * checks its three inputs for null and builds an AdfsComponentImpl with a fresh AdfsModule. The
 * constructor runs initialize once, which wraps the context, fragment and AuthDependency as
 * instance providers and chains module and class factories on top of them. inject then fills the
 * fragment's router and view model fields from that graph. Providers wrapped in DoubleCheck hold
 * one instance per component; the rest build a new object on each get.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di;

import android.content.Context;
import android.webkit.CookieManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient;
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient_Factory;
import ru.gardetra.sbis.auth_social.more.presentation.utils.CookieManagerCleaner_Factory;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo;
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment;
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsRouter;
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsVM;
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator;
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAdfsComponent {
  private DaggerAdfsComponent() {
  }

  public static AdfsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AdfsComponent.Factory {
    private Factory() {
    }

    @Override
    public AdfsComponent create(Context context, AdfsFragment fragment, AuthDependency dependency) {
      // A null input fails here, before any provider exists, so the graph never wraps a null
      // instance.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(dependency);
      return new AdfsComponentImpl(new AdfsModule(), context, fragment, dependency);
    }
  }

  public static final class AdfsComponentImpl implements AdfsComponent {
    private final AdfsComponentImpl adfsComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<Navigator<AdfsFragment>> provideNavigatorProvider;

    private Provider<AdfsRouter> provideRouterProvider;

    private Provider<AdfsFragment> fragmentProvider;

    private Provider<AdfsInfo> provideAdfsInfoProvider;

    private Provider<AuthDependency> dependencyProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<SSLCertificateResolver> provideCertResolverProvider;

    private Provider<AuthWebClient> authWebClientProvider;

    private Provider<AdfsVmFactory> adfsVmFactoryProvider;

    private Provider<AdfsVM> provideViewModelProvider;

    private AdfsComponentImpl(AdfsModule adfsModuleParam, Context contextParam,
        AdfsFragment fragmentParam, AuthDependency dependencyParam) {
      initialize(adfsModuleParam, contextParam, fragmentParam, dependencyParam);
    }

    private void initialize(final AdfsModule adfsModuleParam, final Context contextParam,
        final AdfsFragment fragmentParam, final AuthDependency dependencyParam) {
      // Order matters: each provider field must be assigned before any factory that takes it,
      // because create copies the field's current value, and a field that is still null would stay
      // captured as null.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The navigator wraps the fragment and is cached, so the router built on the next line and
      // any later get share that one navigator.
      this.provideNavigatorProvider = DoubleCheck.provider(AdfsModule_ProvideNavigatorFactory.create(adfsModuleParam, fragmentProvider));
      this.provideRouterProvider = DoubleCheck.provider(AdfsModule_ProvideRouterFactory.create(adfsModuleParam, provideNavigatorProvider));
      // AdfsInfo is not cached, so each new AdfsVmFactory asks the module again, passing the
      // fragment.
      this.provideAdfsInfoProvider = AdfsModule_ProvideAdfsInfoFactory.create(adfsModuleParam, fragmentProvider);
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      this.provideNetworkUtilsProvider = DoubleCheck.provider(AdfsModule_ProvideNetworkUtilsFactory.create(adfsModuleParam, dependencyProvider));
      // ResourceProvider and AuthWebClient are not scoped, so each AdfsVmFactory gets new ones,
      // while the certificate resolver under the web client is created only once per component.
      this.resourceProvider = ResourceProvider_Factory.create(contextProvider);
      this.provideCertResolverProvider = DoubleCheck.provider(AdfsModule_ProvideCertResolverFactory.create(adfsModuleParam, contextProvider));
      this.authWebClientProvider = AuthWebClient_Factory.create(provideCertResolverProvider);
      // CookieManager::getInstance serves as the provider for the cookie cleaner, so the platform
      // CookieManager is fetched each time a cleaner is built, not here in initialize.
      this.adfsVmFactoryProvider = AdfsVmFactory_Factory.create(provideAdfsInfoProvider, provideNetworkUtilsProvider, resourceProvider, CookieManagerCleaner_Factory.create(CookieManager::getInstance), authWebClientProvider);
      // The view model is cached per component, so every inject call on this component hands over
      // the same AdfsVM.
      this.provideViewModelProvider = DoubleCheck.provider(AdfsModule_ProvideViewModelFactory.create(adfsModuleParam, fragmentProvider, adfsVmFactoryProvider));
    }

    @Override
    public void inject(AdfsFragment fragment) {
      injectAdfsFragment(fragment);
    }

    /**
     * The router is set first, then the view model. Both come from DoubleCheck providers, so each
     * call on this component sets the same two objects.
     */
    private AdfsFragment injectAdfsFragment(AdfsFragment instance) {
      AdfsFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      AdfsFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }
  }
}
