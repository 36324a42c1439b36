/*
 * Builds the per-fragment dependency graph for the biometry setup screen and injects it into
 * BiometrySetupFragment. factory().create takes the fragment and a LoginSingletonComponent, and
 * the constructor wires the providers in initialize. inject then pulls the view model, router and
 * auth config into the fragment. The view model, navigator and router are cached per component
 * instance through DoubleCheck, while the dependency, lock feature and view model factory are
 * fetched anew on each use.
 */
package ru.gardetra.sbis.login.screens.biometric.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.LoginSingletonComponent;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupRouter;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM;
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator;
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBioSetupComponent {
  private DaggerBioSetupComponent() {
  }

  public static BioSetupComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BioSetupComponent.Factory {
    @Override
    public BioSetupComponent create(BiometrySetupFragment fragment,
        LoginSingletonComponent loginSingletonComponent) {
      // Both arguments are checked before anything is built, so a null fails here with a
      // NullPointerException instead of later inside a provider.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(loginSingletonComponent);
      // Each component gets its own BioSetupModule instance.
      return new BioSetupComponentImpl(new BioSetupModule(), loginSingletonComponent, fragment);
    }
  }

  public static final class BioSetupComponentImpl implements BioSetupComponent {
    private final LoginSingletonComponent loginSingletonComponent;

    private final BioSetupComponentImpl bioSetupComponentImpl = this;

    private Provider<BiometrySetupFragment> fragmentProvider;

    private Provider<AuthDependency> getDependencyProvider;

    private Provider<LockScreenFeature> provideLockFeatureProvider;

    private Provider<BioSetupVmFactory> bioSetupVmFactoryProvider;

    private Provider<BiometrySetupVM> provideViewModelProvider;

    private Provider<Navigator<BiometrySetupFragment>> provideNavigatorProvider;

    private Provider<BiometrySetupRouter> provideRouterProvider;

    private BioSetupComponentImpl(BioSetupModule bioSetupModule,
        LoginSingletonComponent loginSingletonComponentParam,
        BiometrySetupFragment fragmentParam) {
      this.loginSingletonComponent = loginSingletonComponentParam;
      initialize(bioSetupModule, loginSingletonComponentParam, fragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(BioSetupModule bioSetupModule,
        LoginSingletonComponent loginSingletonComponentParam,
        BiometrySetupFragment fragmentParam) {
      // The order matters: each provider is built from the ones assigned above it, and moving a
      // line below its user would pass null into that factory. The fragment is wrapped so that the
      // module methods receive the same instance that was given to create.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.getDependencyProvider = new GetDependencyProvider(loginSingletonComponentParam);
      this.provideLockFeatureProvider = BioSetupModule_ProvideLockFeatureFactory.create(bioSetupModule, getDependencyProvider);
      this.bioSetupVmFactoryProvider = BioSetupVmFactory_Factory.create(provideLockFeatureProvider);
      // DoubleCheck computes the view model on the first get and returns that same object
      // afterwards, for the life of this component.
      this.provideViewModelProvider = DoubleCheck.provider(BioSetupModule_ProvideViewModelFactory.create(bioSetupModule, fragmentProvider, bioSetupVmFactoryProvider));
      this.provideNavigatorProvider = DoubleCheck.provider(BioSetupModule_ProvideNavigatorFactory.create(bioSetupModule, fragmentProvider));
      this.provideRouterProvider = DoubleCheck.provider(BioSetupModule_ProvideRouterFactory.create(bioSetupModule, provideLockFeatureProvider, provideNavigatorProvider));
    }

    @Override
    public void inject(BiometrySetupFragment fragment) {
      injectBiometrySetupFragment(fragment);
    }

    /**
     * Fields are set in the order view model, router, auth config. A second inject reuses the
     * cached view model and router but asks loginSingletonComponent for the config again, and a
     * null config throws a NullPointerException.
     */
    private BiometrySetupFragment injectBiometrySetupFragment(BiometrySetupFragment instance) {
      BiometrySetupFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BiometrySetupFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      BiometrySetupFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(loginSingletonComponent.getConfig()));
      return instance;
    }

    public static final class GetDependencyProvider implements Provider<AuthDependency> {
      private final LoginSingletonComponent loginSingletonComponent;

      public GetDependencyProvider(LoginSingletonComponent loginSingletonComponent) {
        this.loginSingletonComponent = loginSingletonComponent;
      }

      /**
       * Delegates to loginSingletonComponent on every call, without caching, and rejects a null
       * dependency with a NullPointerException.
       */
      @Override
      public AuthDependency get() {
        return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getDependency());
      }
    }
  }
}
