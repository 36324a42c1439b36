/*
 * Builds the dependency graph for the settings host fragment and a nested graph for each
 * SecurityFragment. factory().create rejects null inputs and builds SettingsHostComponentImpl,
 * whose initialize wires every provider once. inject then gives the host fragment a router and a
 * dispatching injector whose map sends SecurityFragment.class to a
 * SecurityFragmentSubcomponentFactory. Each SecurityFragmentSubcomponentImpl reads the host's
 * router, user-service and login-interface providers, so the cached router and user service are
 * shared by every security subcomponent of one host. The view model, command runner, attendant and
 * flags are cached once per subcomponent.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment;
import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment_MembersInjector;
import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter;
import ru.gardetra.sbis.auth_settings.security.data.AuthSecurityRepository;
import ru.gardetra.sbis.auth_settings.security.data.AuthSecurityRepository_Factory;
import ru.gardetra.sbis.auth_settings.security.di.SecurityModule;
import ru.gardetra.sbis.auth_settings.security.di.SecurityModule_ProvideCommandRunnerFactory;
import ru.gardetra.sbis.auth_settings.security.di.SecurityModule_ProvideFragmentAttendant$auth_settings_releaseFactory;
import ru.gardetra.sbis.auth_settings.security.di.SecurityModule_ProvideViewModelFactory;
import ru.gardetra.sbis.auth_settings.security.di.SecurityModule_ProvideWithPasswordFactory;
import ru.gardetra.sbis.auth_settings.security.di.SecurityModule_ProvideWithQrFactory;
import ru.gardetra.sbis.auth_settings.security.di.SecurityViewModelFactory;
import ru.gardetra.sbis.auth_settings.security.di.SecurityViewModelFactory_Factory;
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityFragment;
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityFragment_MembersInjector;
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityRouter;
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityRouter_Factory;
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;
import ru.gardetra.sbis.user_service.generated.IUserService;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSettingsHostComponent {
  // With no instances possible, factory() is the only entry point.
  private DaggerSettingsHostComponent() {
  }

  public static SettingsHostComponent.Factory factory() {
    // The factory holds no state, so handing out a new one on each call is harmless.
    return new Factory();
  }

  public static final class Factory implements SettingsHostComponent.Factory {
    private Factory() {
    }

    @Override
    public SettingsHostComponent create(SettingsHostFragment fragment,
        BaseLoginSingletonComponent baseLoginSingletonComponent,
        CommonSingletonComponent commonSingletonComponent) {
      // All three inputs are checked before any wiring, so a null fails at once with a
      // NullPointerException.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(baseLoginSingletonComponent);
      Preconditions.checkNotNull(commonSingletonComponent);
      // A new SettingsHostModule is made per component, so any module state belongs to that one
      // component.
      return new SettingsHostComponentImpl(new SettingsHostModule(), baseLoginSingletonComponent, commonSingletonComponent, fragment);
    }
  }

  public static final class SettingsHostComponentImpl implements SettingsHostComponent {
    /**
     * Kept so the anonymous provider and the subcomponent factories can refer back to this
     * component's providers.
     */
    private final SettingsHostComponentImpl settingsHostComponentImpl = this;

    /**
     * Provider fields are not final because initialize assigns them after construction.
     */
    private Provider<SettingsHostFragment> fragmentProvider;

    private Provider<FragmentCommandRunner<SettingsHostFragment>> provideFragmentCommandRunnerProvider;

    private Provider<AuthCommonDependency> getBaseDependencyProvider;

    private Provider<SettingsHostRouter> provideHostRouterProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<DependencyProvider<IUserService>> provideUserServiceProvider;

    private Provider<FragmentInjectors_BindSecurityFragment.SecurityFragmentSubcomponent.Factory> securityFragmentSubcomponentFactoryProvider;

    private SettingsHostComponentImpl(SettingsHostModule settingsHostModule,
        BaseLoginSingletonComponent baseLoginSingletonComponent,
        CommonSingletonComponent commonSingletonComponent,
        SettingsHostFragment fragmentParam) {

      initialize(settingsHostModule, baseLoginSingletonComponent, commonSingletonComponent, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsHostModule settingsHostModule,
        final BaseLoginSingletonComponent baseLoginSingletonComponent,
        final CommonSingletonComponent commonSingletonComponent,
        final SettingsHostFragment fragmentParam) {
      // Get returns a new SecurityFragmentSubcomponentFactory on each call; it only captures the
      // component, so its place in initialize does not matter.
      this.securityFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindSecurityFragment.SecurityFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindSecurityFragment.SecurityFragmentSubcomponent.Factory get(
            ) {
          return new SecurityFragmentSubcomponentFactory(settingsHostComponentImpl);
        }
      };
      // Get always returns the fragment passed to create.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck makes the first get build the command runner and every later get return that
      // same one.
      this.provideFragmentCommandRunnerProvider = DoubleCheck.provider(SettingsHostModule_ProvideFragmentCommandRunnerFactory.create(settingsHostModule, fragmentProvider));
      // Not cached: each get asks baseLoginSingletonComponent again. Its only consumer here is the
      // cached router provider, so that provider asks at most once.
      this.getBaseDependencyProvider = new GetBaseDependencyProvider(baseLoginSingletonComponent);
      // Must come after the three providers it reads. The router is built on first get and reused
      // for the life of this component.
      this.provideHostRouterProvider = DoubleCheck.provider(SettingsHostModule_ProvideHostRouterFactory.create(settingsHostModule, provideFragmentCommandRunnerProvider, fragmentProvider, getBaseDependencyProvider));
      // Uncached; the security subcomponent's view-model factory reads it.
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(baseLoginSingletonComponent);
      // Needs only the module. It is cached, so every security repository made under this host
      // gets the same user-service holder.
      this.provideUserServiceProvider = DoubleCheck.provider(SettingsHostModule_ProvideUserServiceFactory.create(settingsHostModule));
    }

    @Override
    public void inject(SettingsHostFragment arg0) {
      // The injected fragment that injectSettingsHostFragment returns is dropped here.
      injectSettingsHostFragment(arg0);
    }

    private SettingsHostFragment injectSettingsHostFragment(SettingsHostFragment instance) {
      // A new dispatching injector is built on each injection, but its map always holds the same
      // single provider.
      SettingsHostFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      // Comes from the cached provider, so repeated injections through this component set the same
      // router.
      SettingsHostFragment_MembersInjector.injectHostRouter(instance, provideHostRouterProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second, string-keyed map is empty, so lookups go only by class.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The immutable map has exactly one key, so only SecurityFragment can be matched. The raw
      // cast lets the typed provider fit the wildcard value type.
      return Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>singletonMap(SecurityFragment.class, (Provider) securityFragmentSubcomponentFactoryProvider);
    }

    /**
     * Adapts the parent component's getter to the Provider interface the factories expect.
     */
    public static final class GetBaseDependencyProvider implements Provider<AuthCommonDependency> {
      private final BaseLoginSingletonComponent baseLoginSingletonComponent;

      public GetBaseDependencyProvider(BaseLoginSingletonComponent baseLoginSingletonComponent) {
        this.baseLoginSingletonComponent = baseLoginSingletonComponent;
      }

      @Override
      public AuthCommonDependency get() {
        // checkNotNullFromComponent throws if the parent component returns null, so callers never
        // receive null.
        return Preconditions.checkNotNullFromComponent(baseLoginSingletonComponent.getBaseDependency());
      }
    }

    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final BaseLoginSingletonComponent baseLoginSingletonComponent;

      public GetLoginInterfaceProvider(BaseLoginSingletonComponent baseLoginSingletonComponent) {
        this.baseLoginSingletonComponent = baseLoginSingletonComponent;
      }

      @Override
      public LoginInterface get() {
        // Same null rule as the base-dependency provider, and each get asks the parent component
        // again.
        return Preconditions.checkNotNullFromComponent(baseLoginSingletonComponent.getLoginInterface());
      }
    }
  }

  // Each subcomponent it creates reads its shared providers from the stored host component.
  public static final class SecurityFragmentSubcomponentFactory implements FragmentInjectors_BindSecurityFragment.SecurityFragmentSubcomponent.Factory {
    private final SettingsHostComponentImpl settingsHostComponentImpl;

    private SecurityFragmentSubcomponentFactory(SettingsHostComponentImpl settingsHostComponentImpl) {
      this.settingsHostComponentImpl = settingsHostComponentImpl;
    }

    @Override
    public FragmentInjectors_BindSecurityFragment.SecurityFragmentSubcomponent create(
        SecurityFragment instance) {
      // A null fragment fails here, before any subcomponent wiring.
      Preconditions.checkNotNull(instance);
      // A fresh SecurityModule goes to each subcomponent, one per create call.
      return new SecurityFragmentSubcomponentImpl(settingsHostComponentImpl, new SecurityModule(), instance);
    }
  }

  public static final class SecurityFragmentSubcomponentImpl implements FragmentInjectors_BindSecurityFragment.SecurityFragmentSubcomponent {
    private final SecurityFragmentSubcomponentImpl securityFragmentSubcomponentImpl = this;

    private final SettingsHostComponentImpl settingsHostComponentImpl;

    private Provider<SecurityFragment> instanceProvider;

    private Provider<AuthCommandRunner<SecurityFragment>> provideCommandRunnerProvider;

    private Provider<LifecycleAttendant<SecurityFragment>> provideFragmentAttendant$auth_settings_releaseProvider;

    private Provider<SecurityRouter> securityRouterProvider;

    private Provider<Boolean> provideWithPasswordProvider;

    private Provider<Boolean> provideWithQrProvider;

    private Provider<AuthSecurityRepository> authSecurityRepositoryProvider;

    private Provider<SecurityViewModelFactory> securityViewModelFactoryProvider;

    private Provider<SecurityViewModel> provideViewModelProvider;

    private SecurityFragmentSubcomponentImpl(SettingsHostComponentImpl settingsHostComponentImpl,
        SecurityModule securityModuleParam, SecurityFragment instanceParam) {
      this.settingsHostComponentImpl = settingsHostComponentImpl;

      initialize(securityModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SecurityModule securityModuleParam,
        final SecurityFragment instanceParam) {
      // The order is required: the attendant needs the instance, the command runner needs the
      // attendant, the router needs the runner, and the view model needs the factory built from
      // the ones before.
      this.instanceProvider = InstanceFactory.create(instanceParam);
      // Cached, so one attendant per subcomponent, tied to this fragment instance.
      this.provideFragmentAttendant$auth_settings_releaseProvider = DoubleCheck.provider(SecurityModule_ProvideFragmentAttendant$auth_settings_releaseFactory.create(securityModuleParam, instanceProvider));
      this.provideCommandRunnerProvider = DoubleCheck.provider(SecurityModule_ProvideCommandRunnerFactory.create(securityModuleParam, provideFragmentAttendant$auth_settings_releaseProvider));
      // Not wrapped in DoubleCheck, so each get builds a new SecurityRouter over the cached runner
      // and the host's shared router.
      this.securityRouterProvider = SecurityRouter_Factory.create(provideCommandRunnerProvider, settingsHostComponentImpl.provideHostRouterProvider);
      // The password flag is computed from the module and the fragment on first get, then reused.
      this.provideWithPasswordProvider = DoubleCheck.provider(SecurityModule_ProvideWithPasswordFactory.create(securityModuleParam, instanceProvider));
      // The QR flag depends only on the module, not on the fragment.
      this.provideWithQrProvider = DoubleCheck.provider(SecurityModule_ProvideWithQrFactory.create(securityModuleParam));
      // Unscoped, so each get makes a new repository. All repositories share the host's cached
      // user-service provider and use a fresh dispatcher provider.
      this.authSecurityRepositoryProvider = AuthSecurityRepository_Factory.create(settingsHostComponentImpl.provideUserServiceProvider, DispatcherProvider_Factory.create());
      // Also unscoped; its five inputs mix per-subcomponent providers with the host's
      // login-interface provider.
      this.securityViewModelFactoryProvider = SecurityViewModelFactory_Factory.create(securityRouterProvider, provideWithPasswordProvider, provideWithQrProvider, settingsHostComponentImpl.getLoginInterfaceProvider, authSecurityRepositoryProvider);
      // Cached, so injecting the same fragment again through this subcomponent reuses one view
      // model.
      this.provideViewModelProvider = DoubleCheck.provider(SecurityModule_ProvideViewModelFactory.create(securityModuleParam, instanceProvider, securityViewModelFactoryProvider));
    }

    @Override
    public void inject(SecurityFragment arg0) {
      injectSecurityFragment(arg0);
    }

    private SecurityFragment injectSecurityFragment(SecurityFragment instance) {
      // viewModel is the only field this subcomponent sets on the fragment.
      SecurityFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }
  }
}
