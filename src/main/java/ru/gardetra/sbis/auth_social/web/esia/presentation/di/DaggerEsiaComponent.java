/*
 * Builds, with Dagger, the objects behind the ESIA screen's view model. The nested Factory checks
 * the Context, Fragment and LifecycleAttendant for null, then hands them with a new EsiaModule to
 * EsiaComponentImpl, whose constructor wires one Provider per dependency in initialize. The
 * context feeds the resource, network and certificate providers. The attendant feeds the auth
 * runner, and from it the router. These join the repository and web client in
 * EsiaViewModelFactory. viewModel() then reads the last, memoized provider, which combines the
 * fragment with that factory.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.auth_social.web.esia.EsiaRepository;
import ru.gardetra.sbis.auth_social.web.esia.EsiaRepository_Factory;
import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaRouter;
import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaRouter_Factory;
import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaViewModel;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient;
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient_Factory;
import ru.gardetra.sbis.auth_social.more.presentation.utils.CookieManagerCleaner_Factory;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEsiaComponent {
  private DaggerEsiaComponent() {
  }

  // Each call returns a new Factory with no fields, and each create builds its own module and
  // component, so components share nothing between calls.
  public static EsiaComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EsiaComponent.Factory {
    private Factory() {
    }

    @Override
    public EsiaComponent create(Context context, Fragment fragment,
        LifecycleAttendant<Fragment> attendant) {
      // All three checks run before any object is built, so a null argument fails here with a
      // NullPointerException rather than later inside a provider.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(attendant);
      return new EsiaComponentImpl(new EsiaModule(), context, fragment, attendant);
    }
  }

  public static final class EsiaComponentImpl implements EsiaComponent {
    private final EsiaComponentImpl esiaComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<Context> contextProvider;

    private Provider<ru.gardetra.sbis.common.util.ResourceProvider> providerResourceProvider;

    private Provider<DependencyProvider<AuthOptions>> provideAuthOptionsProvider;

    private Provider<EsiaRepository> esiaRepositoryProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<AuthCommandRunner<Fragment>> provideAuthRunnerProvider;

    private Provider<LifecycleAttendant<Fragment>> attendantProvider;

    private Provider<EsiaRouter> esiaRouterProvider;

    private Provider<SSLCertificateResolver> provideCertResolverProvider;

    private Provider<AuthWebClient> authWebClientProvider;

    private Provider<EsiaViewModelFactory> esiaViewModelFactoryProvider;

    private Provider<EsiaViewModel> provideViewModelProvider;

    private EsiaComponentImpl(EsiaModule esiaModule, Context contextParam,
        Fragment fragmentParam, LifecycleAttendant<Fragment> attendantParam) {

      initialize(esiaModule, contextParam, fragmentParam, attendantParam);

    }

    /**
     * Order matters here: each factory's create reads the provider fields as they stand at that
     * moment, so a field must be assigned before any line that passes it. Moving the
     * attendantProvider line below the auth-runner line, for example, would hand that factory a
     * null provider.
     */
    private void initialize(final EsiaModule esiaModule, final Context contextParam,
        final Fragment fragmentParam, final LifecycleAttendant<Fragment> attendantParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck.provider keeps the first result, so this component hands the same
      // ResourceProvider to every consumer. The plain factories below, such as the repository and
      // web client ones, are not wrapped and yield a new object on each get.
      this.providerResourceProvider = DoubleCheck.provider(EsiaModule_ProviderResourceProviderFactory.create(esiaModule, contextProvider));
      this.provideAuthOptionsProvider = DoubleCheck.provider(EsiaModule_ProvideAuthOptionsFactory.create(esiaModule));
      this.esiaRepositoryProvider = EsiaRepository_Factory.create(provideAuthOptionsProvider);
      this.provideNetworkUtilsProvider = DoubleCheck.provider(EsiaModule_ProvideNetworkUtilsFactory.create(esiaModule, contextProvider));
      this.attendantProvider = InstanceFactory.create(attendantParam);

      this.provideAuthRunnerProvider = DoubleCheck.provider(EsiaModule_ProvideAuthRunnerFactory.create(esiaModule, attendantProvider));

      this.esiaRouterProvider = DoubleCheck.provider(EsiaRouter_Factory.create(provideAuthRunnerProvider));

      this.provideCertResolverProvider = DoubleCheck.provider(EsiaModule_ProvideCertResolverFactory.create(esiaModule, contextProvider));

      this.authWebClientProvider = AuthWebClient_Factory.create(provideCertResolverProvider);

      // CookieManagerCleaner_Factory.create() takes no providers, so the cleaner needs nothing
      // from this component's graph.
      this.esiaViewModelFactoryProvider = EsiaViewModelFactory_Factory.create(providerResourceProvider, esiaRepositoryProvider, provideNetworkUtilsProvider, CookieManagerCleaner_Factory.create(), esiaRouterProvider, authWebClientProvider);

      // Because this last provider is memoized, the EsiaViewModelFactory chain is resolved at most
      // once per component, however often viewModel() is called.
      this.provideViewModelProvider = DoubleCheck.provider(EsiaModule_ProvideViewModelFactory.create(esiaModule, fragmentProvider, esiaViewModelFactoryProvider));
    }

    @Override
    public EsiaViewModel viewModel() {
      return provideViewModelProvider.get();
    }
  }
}
