/*
 * Builds the object graph for AppleFragment and injects its view model. The nested Factory checks
 * the context and fragment, then creates a component holding a fresh AppleModule; initialize links
 * the providers, and inject writes an AppleViewModel into AppleFragment.viewModel. Providers
 * wrapped in DoubleCheck create their object on the first get() and return it afterwards within
 * one component. ResourceProvider, SocialWebClient and AppleViewModelFactory are rebuilt on each
 * request instead. Nothing is constructed until the first injection.
 */
package ru.gardetra.sbis.auth_social.apple.presentation.di;

import android.content.Context;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.apple.data.AppleRedirectParser;
import ru.gardetra.sbis.auth_social.apple.presentation.AppleFragment;
import ru.gardetra.sbis.auth_social.apple.presentation.AppleFragment_MembersInjector;
import ru.gardetra.sbis.auth_social.apple.presentation.AppleRouter;
import ru.gardetra.sbis.auth_social.apple.presentation.AppleRouter_Factory;
import ru.gardetra.sbis.auth_social.apple.presentation.AppleViewModel;
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.SocialWebClient;
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.SocialWebClient_Factory;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppleComponent {
  private DaggerAppleComponent() {
  }

  public static AppleComponent.Factory factory() {
    // Returns a new Factory on each call. The outer class has no instances, because its
    // constructor is private.
    return new Factory();
  }

  public static final class Factory implements AppleComponent.Factory {
    @Override
    public AppleComponent create(Context context, AppleFragment fragment) {
      // A null context or fragment fails here with NullPointerException, before anything is wired.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(fragment);
      // A new AppleModule per component keeps cached objects separate between components.
      return new AppleComponentImpl(new AppleModule(), context, fragment);
    }

    private Factory() {
    }
  }

  public static final class AppleComponentImpl implements AppleComponent {
    private final AppleComponentImpl appleComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<AppleFragment> appleFragmentProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<GsonBuilder> provideGsonBuilderProvider;

    private Provider<AppleRedirectParser> provideAppleRepositoryProvider;

    private Provider<FragmentCommandRunner<AppleFragment>> provideCommandRunnerProvider;

    private Provider<AppleRouter> appleRouterProvider;

    private Provider<SSLCertificateResolver> provideCertResolverProvider;

    private Provider<SocialWebClient> socialWebClientProvider;

    private Provider<AppleViewModelFactory> appleViewModelFactoryProvider;

    private Provider<AppleViewModel> provideAppleViewModelProvider;

    private AppleComponentImpl(AppleModule appleModuleParam, Context contextParam,
        AppleFragment appleFragmentParam) {

      initialize(appleModuleParam, contextParam, appleFragmentParam);

    }

    /**
     * Order matters here. create captures the provider fields as they are at that moment, so each
     * provider is assigned before the lines that pass it on. Moving a line above its dependency
     * would capture null and fail at the first get().
     */
    private void initialize(final AppleModule appleModuleParam, final Context contextParam,
        final AppleFragment appleFragmentParam) {
      this.contextProvider = InstanceFactory.create(contextParam);

      this.appleFragmentProvider = InstanceFactory.create(appleFragmentParam);

      // Runner and router are both cached, so the one router holds the one runner built for this
      // fragment.
      this.provideCommandRunnerProvider = DoubleCheck.provider(AppleModule_ProvideCommandRunnerFactory.create(appleModuleParam, appleFragmentProvider));

      this.appleRouterProvider = DoubleCheck.provider(AppleRouter_Factory.create(provideCommandRunnerProvider));

      this.provideGsonBuilderProvider = DoubleCheck.provider(AppleModule_ProvideGsonBuilderFactory.create(appleModuleParam));

      // The parser is built from the cached GsonBuilder, so both exist once per component.
      this.provideAppleRepositoryProvider = DoubleCheck.provider(AppleModule_ProvideAppleRepositoryFactory.create(appleModuleParam, provideGsonBuilderProvider));

      // Unscoped, so each request builds a new ResourceProvider from the same context.
      this.resourceProvider = ResourceProvider_Factory.create(contextProvider);

      this.provideCertResolverProvider = DoubleCheck.provider(AppleModule_ProvideCertResolverFactory.create(appleModuleParam, contextProvider));

      this.socialWebClientProvider = SocialWebClient_Factory.create(provideCertResolverProvider);

      // Only wires providers. The factory and its parts are first built when the view model is
      // requested.
      this.appleViewModelFactoryProvider = AppleViewModelFactory_Factory.create(appleRouterProvider, provideAppleRepositoryProvider, resourceProvider, socialWebClientProvider);

      // DoubleCheck keeps one AppleViewModel per component, so the unscoped AppleViewModelFactory
      // above is built only once in this graph.
      this.provideAppleViewModelProvider = DoubleCheck.provider(AppleModule_ProvideAppleViewModelFactory.create(appleModuleParam, appleFragmentProvider, appleViewModelFactoryProvider));
    }

    @Override
    public void inject(AppleFragment appleFragment) {
      // Each call sets the field again. After the first call, the same cached view model is
      // written.
      injectAppleFragment(appleFragment);
    }

    /**
     * Returns the instance so it can be chained. inject discards the result.
     */
    private AppleFragment injectAppleFragment(AppleFragment instance) {
      AppleFragment_MembersInjector.injectViewModel(instance, provideAppleViewModelProvider.get());
      return instance;
    }
  }
}
