/*
 * Builds the graph that yields an AppleViewModel for one fragment, from a context, the fragment
 * and a LifecycleAttendant. The Factory rejects null inputs and creates an AppleComponentImpl
 * around a new AppleModule. Its initialize method links the providers in dependency order. Some
 * are DoubleCheck-memoized, holding one instance per component: auth options, command runner,
 * router, certificate resolver, network utils and the view model. The others build a new object on
 * every pull. viewModel() is the only exit and returns the memoized view model.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.auth_social.web.apple.data.AppleRepository;
import ru.gardetra.sbis.auth_social.web.apple.data.AppleRepository_Factory;
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleRouter;
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleRouter_Factory;
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleViewModel;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient;
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient_Factory;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppleComponent {
  private DaggerAppleComponent() {
  }

  public static AppleComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AppleComponent.Factory {
    @Override
    public AppleComponent create(Context context, Fragment fragment,
        LifecycleAttendant<Fragment> attendant) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(attendant);
      // The three inputs are not kept as fields; initialize wraps them in InstanceFactory
      // providers instead.
      return new AppleComponentImpl(new AppleModule(), context, fragment, attendant);
    }
  }

  private static final class AppleComponentImpl implements AppleComponent {
    private final AppleComponentImpl appleComponentImpl = this;

    private Provider<DependencyProvider<AuthOptions>> provideAuthOptionsProvider;

    private Provider<LifecycleAttendant<Fragment>> attendantProvider;

    private Provider<AuthCommandRunner<Fragment>> provideAuthCommandRunnerProvider;

    private Provider<Fragment> appleFragmentProvider;

    private Provider<AppleRouter> appleRouterProvider;

    private Provider<AppleRepository> appleRepositoryProvider;

    private Provider<Context> contextProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<SSLCertificateResolver> provideCertResolverProvider;

    private Provider<AuthWebClient> authWebClientProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<AppleViewModelFactory> appleViewModelFactoryProvider;

    private Provider<AppleViewModel> provideAppleViewModelProvider;

    private AppleComponentImpl(AppleModule appleModule, Context contextParam,
        Fragment appleFragmentParam, LifecycleAttendant<Fragment> attendantParam) {

      initialize(appleModule, contextParam, appleFragmentParam, attendantParam);

    }

    /**
     * Order matters: each create call captures the current value of the provider fields it
     * receives, so moving a line above the assignment of a provider it uses would capture null.
     */
    private void initialize(final AppleModule appleModule, final Context contextParam,
        final Fragment appleFragmentParam, final LifecycleAttendant<Fragment> attendantParam) {
      this.provideAuthOptionsProvider = DoubleCheck.provider(AppleModule_ProvideAuthOptionsFactory.create(appleModule));
      // InstanceFactory returns the given object on every get, so the attendant passed to the
      // Factory is the one the command runner receives.
      this.attendantProvider = InstanceFactory.create(attendantParam);
      this.provideAuthCommandRunnerProvider = DoubleCheck.provider(AppleModule_ProvideAuthCommandRunnerFactory.create(appleModule, attendantProvider));
      this.appleFragmentProvider = InstanceFactory.create(appleFragmentParam);
      // The router is memoized, so every consumer in this component shares one router built on the
      // shared command runner.
      this.appleRouterProvider = DoubleCheck.provider(AppleRouter_Factory.create(provideAuthCommandRunnerProvider));
      // Not memoized: each pull creates a new AppleRepository, but all of them share the one
      // memoized auth options.
      this.appleRepositoryProvider = AppleRepository_Factory.create(provideAuthOptionsProvider, DispatcherProvider_Factory.create());
      this.contextProvider = InstanceFactory.create(contextParam);
      this.resourceProvider = ResourceProvider_Factory.create(contextProvider);
      // The resolver is memoized while AuthWebClient is not, so every web client built by this
      // component uses the same resolver.
      this.provideCertResolverProvider = DoubleCheck.provider(AppleModule_ProvideCertResolverFactory.create(appleModule, contextProvider));
      this.authWebClientProvider = AuthWebClient_Factory.create(provideCertResolverProvider);
      this.provideNetworkUtilsProvider = DoubleCheck.provider(AppleModule_ProvideNetworkUtilsFactory.create(appleModule, contextProvider));
      // This is a plain factory, so each pull builds a new AppleViewModelFactory from the five
      // providers.
      this.appleViewModelFactoryProvider = AppleViewModelFactory_Factory.create(appleRepositoryProvider, appleRouterProvider, resourceProvider, authWebClientProvider, provideNetworkUtilsProvider);
      // The cast relies on the field still holding the object that
      // AppleViewModelFactory_Factory.create returned just above.
      this.provideAppleViewModelProvider = DoubleCheck.provider(AppleModule_ProvideAppleViewModelFactory.create(appleModule, appleFragmentProvider, (AppleViewModelFactory_Factory) appleViewModelFactoryProvider));
    }

    @Override
    public AppleViewModel viewModel() {
      // The first call builds the view model and later calls return that same instance; a
      // separately created component gets its own.
      return provideAppleViewModelProvider.get();
    }
  }
}
