/*
 * Builds the lock feature's object graph: one top-level component made from an Application, two
 * feature providers and a lock interactor provider, plus five child components for the main lock,
 * settings, all-users, host dialog and set-PIN screens. The top-level component wires its
 * providers once in initialize, and the ones wrapped in DoubleCheck hand out a single instance for
 * that component's lifetime. Each child keeps a reference to the top-level component, reuses its
 * provider fields, adds screen-level providers built around one fragment, and fills that
 * fragment's fields when inject is called. Call factory().create(...) first; child factories are
 * only reachable from the component it returns.
 */
package ru.gardetra.sbis.login.lock.di;

import android.app.Application;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.lock_screen.generated.ILockScreen;
import ru.gardetra.sbis.login.common.contract.AuthHostFragmentProvider;
import ru.gardetra.sbis.login.common.contract.LockInteractor;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.lock.contract.BiometryControllerImpl;
import ru.gardetra.sbis.login.lock.contract.BiometryControllerImpl_Factory;
import ru.gardetra.sbis.login.lock.contract.LockScreenFeatureImpl_Factory;
import ru.gardetra.sbis.login.lock.data.LockStorage_Factory;
import ru.gardetra.sbis.login.lock.di.modules.ControllersModule;
import ru.gardetra.sbis.login.lock.di.modules.ControllersModule_ProvideAuthServiceFactory;
import ru.gardetra.sbis.login.lock.di.modules.ControllersModule_ProvideLockServiceFactory;
import ru.gardetra.sbis.login.lock.di.modules.LockModule;
import ru.gardetra.sbis.login.lock.di.modules.LockModule_ProvideAppMainScopeFactory;
import ru.gardetra.sbis.login.lock.di.modules.LockModule_ProvideIsHelperAppInstalledFactory;
import ru.gardetra.sbis.login.lock.di.modules.LockModule_ProvideIsSingleUserAppFlagFactory;
import ru.gardetra.sbis.login.lock.di.modules.LockModule_ProvideSessionInteractorFactory;
import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment;
import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment_MembersInjector;
import ru.gardetra.sbis.login.lock.host.OnReadyLockInterceptor;
import ru.gardetra.sbis.login.lock.host.di.HostDialogComponent;
import ru.gardetra.sbis.login.lock.host.di.HostDialogModule;
import ru.gardetra.sbis.login.lock.host.di.HostDialogModule_ProvideVmFactory;
import ru.gardetra.sbis.login.lock.host.di.LockHostVM;
import ru.gardetra.sbis.login.lock.host.di.LockHostVmFactory;
import ru.gardetra.sbis.login.lock.host.domain.ActivityCollectorImpl;
import ru.gardetra.sbis.login.lock.host.domain.ActivityCollectorImpl_Factory;
import ru.gardetra.sbis.login.lock.host.domain.FilterProvider;
import ru.gardetra.sbis.login.lock.host.domain.FilterProvider_Factory;
import ru.gardetra.sbis.login.lock.host.domain.LockInteractor_Factory;
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersAssistedFactory;
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersAssistedFactory_Impl;
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersComponent;
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersModule;
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersModule_ProvideScreenArgsFactory;
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStoreFactory;
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStoreFactory_Executor_Factory;
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStoreFactory_Factory;
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersController_Factory;
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersFragment;
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersFragment_MembersInjector;
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersRouter_Factory;
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockAssistedFactory;
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockAssistedFactory_Impl;
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockComponent;
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockModule;
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockModule_ProvideScreenArgsFactory;
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.lock.screens.main.store.Executor;
import ru.gardetra.sbis.login.lock.screens.main.store.Executor_Factory;
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStoreFactory;
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStoreFactory_Factory;
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockArgs;
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockRepository;
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockRepository_Factory;
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockController_Factory;
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockFragment;
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockFragment_MembersInjector;
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockRouter_Factory;
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinAssistedFactory;
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinAssistedFactory_Impl;
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinComponent;
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinModule;
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinModule_ProvideCaseFactory;
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStoreFactory;
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStoreFactory_Factory;
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase;
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinController_Factory;
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinFragment;
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinFragment_MembersInjector;
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinRouter_Factory;
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl;
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl_Factory;
import ru.gardetra.sbis.login.lock.screens.settings.data.PinRepository;
import ru.gardetra.sbis.login.lock.screens.settings.data.PinRepository_Factory;
import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsComponent;
import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsControllerInjector;
import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsControllerInjector_Impl;
import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsModule;
import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsModule_ProvidePinCodeFeatureFactory;
import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsInteractor;
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsInteractor_Factory;
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStoreFactory;
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStoreFactory_Factory;
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsController_Factory;
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment;
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment_MembersInjector;
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsRouter;
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsRouter_Factory;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController;
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature;
import ru.gardetra.sbis.verification_decl.lockscreen.LockSettingsRepository;
import ru.gardetra.sbis.verification_decl.login.User;

/**
 * Only the static factory() method is public; the private constructor means this outer class is
 * never instantiated and serves as a namespace for the component classes below.
 */
@DaggerGenerated
public final class DaggerLockSingletonComponent {
  private DaggerLockSingletonComponent() {
  }

  /**
   * Returns a new Factory on every call; Factory holds no state, so it does not matter which
   * instance a caller uses.
   */
  public static LockSingletonComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Entry point that checks the four caller inputs and builds one LockSingletonComponentImpl with
   * fresh module instances.
   */
  public static final class Factory implements LockSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public LockSingletonComponent create(Application application,
        FeatureProvider<GeneralAuthUiConfig> uiConfig,
        FeatureProvider<AuthHostFragmentProvider> authHostFragmentProvider,
        LockInteractor.Provider lockInteractorProvider) {
      // Each of the four inputs is rejected with a NullPointerException here, before any wiring,
      // so a null fails at creation rather than on the first get() of some provider far from the
      // cause.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(uiConfig);
      Preconditions.checkNotNull(authHostFragmentProvider);
      Preconditions.checkNotNull(lockInteractorProvider);
      // LockModule and ControllersModule are built here with no arguments, so callers cannot
      // substitute modules and each top-level component owns its own module instances.
      return new LockSingletonComponentImpl(new LockModule(), new ControllersModule(), application, uiConfig, authHostFragmentProvider, lockInteractorProvider);
    }
  }

  /**
   * Top-level graph. Shared state lives in the provider fields: those wrapped by DoubleCheck build
   * their object on the first get() and return it on every later call, while the unwrapped
   * factories build a new object on each get().
   */
  public static final class LockSingletonComponentImpl implements LockSingletonComponent {
    /**
     * Self reference handed to every child-component factory, which is how child components read
     * this component's provider fields and the plain fields below.
     */
    private final LockSingletonComponentImpl lockSingletonComponentImpl = this;

    private Provider<Application> applicationProvider;

    private Provider<BiometryControllerImpl> biometryControllerImplProvider;

    private Provider<FilterProvider> filterProvider;

    private Provider<DependencyProvider<AuthService>> provideAuthServiceProvider;

    private Provider<DependencyProvider<ILockScreen>> provideLockServiceProvider;

    private Provider<LockSettingsRepositoryImpl> lockSettingsRepositoryImplProvider;

    private Provider<ActivityCollectorImpl> activityCollectorImplProvider;

    private Provider<CoroutineScope> provideAppMainScopeProvider;

    /**
     * Wraps the caller-supplied LockInteractor.Provider so factories can take it as a dependency;
     * the main-lock and all-users repositories and the main-lock executor and controller receive
     * this one.
     */
    private Provider<LockInteractor.Provider> lockInteractorProvider;

    /**
     * The host.domain LockInteractor built from the caller's provider and several shared services;
     * distinct from the two other lockInteractorProvider fields despite the similar names.
     */
    private Provider<ru.gardetra.sbis.login.lock.host.domain.LockInteractor> lockInteractorProvider2;

    private Provider<LockScreenFeature> provideLockScreenFeatureProvider;

    private Provider<BiometryController> provideBiometryControllerProvider;

    /**
     * Not memoized: each get() calls the LockModule method again, so the flag is re-evaluated for
     * every object that depends on it.
     */
    private Provider<Boolean> provideIsSingleUserAppFlagProvider;

    /**
     * Also unmemoized; re-evaluated with the Application on every get(), which happens each time a
     * MainLockRepository is built.
     */
    private Provider<Boolean> provideIsHelperAppInstalledProvider;

    private Provider<SessionInteractor> provideSessionInteractorProvider;

    /**
     * Kept so the host dialog child can call provideIsSingleUserAppFlag on the module directly,
     * outside any provider.
     */
    private final LockModule lockModule;

    /**
     * The raw caller argument, injected as is into the host dialog fragment; the wrapped form
     * lives in lockInteractorProvider.
     */
    private final LockInteractor.Provider lockInteractorProvider3;

    /**
     * Injected unchanged into the main-lock, all-users and set-PIN fragments; the FeatureProvider
     * object itself is handed over, not a value read from it.
     */
    private final FeatureProvider<GeneralAuthUiConfig> uiConfig;

    /**
     * Injected unchanged into the host dialog fragment and used nowhere else.
     */
    private final FeatureProvider<AuthHostFragmentProvider> authHostFragmentProvider;

    private LockSingletonComponentImpl(LockModule lockModuleParam,
        ControllersModule controllersModuleParam, Application applicationParam,
        FeatureProvider<GeneralAuthUiConfig> uiConfigParam,
        FeatureProvider<AuthHostFragmentProvider> authHostFragmentProviderParam,
        LockInteractor.Provider lockInteractorProviderParam) {
      // These four plain fields are read directly by child components without a Provider;
      // initialize works only from its parameters, so the assignment order relative to it does not
      // matter.
      this.uiConfig = uiConfigParam;
      this.lockModule = lockModuleParam;
      this.lockInteractorProvider3 = lockInteractorProviderParam;
      this.authHostFragmentProvider = authHostFragmentProviderParam;
      initialize(lockModuleParam, controllersModuleParam, applicationParam, uiConfigParam, authHostFragmentProviderParam, lockInteractorProviderParam);

    }

    /**
     * Order matters here: each factory keeps the provider objects passed to its create call, so a
     * provider field must be assigned before any line that passes it on, and moving a line above
     * its dependency would hand over null. The raw Provider casts expose implementation providers
     * under their interface types, which is why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LockModule lockModuleParam,
        final ControllersModule controllersModuleParam, final Application applicationParam,
        final FeatureProvider<GeneralAuthUiConfig> uiConfigParam,
        final FeatureProvider<AuthHostFragmentProvider> authHostFragmentProviderParam,
        final LockInteractor.Provider lockInteractorProviderParam) {

      // Wraps the Application so factories can depend on it like any other provider; every get()
      // returns this same object.
      this.applicationProvider = InstanceFactory.create(applicationParam);

      // Unmemoized on its own, but read only through the DoubleCheck wrapper on the next line, so
      // only one BiometryControllerImpl is built per component.
      this.biometryControllerImplProvider = BiometryControllerImpl_Factory.create(applicationProvider);

      // The raw cast presents the BiometryControllerImpl provider as a BiometryController
      // provider; memoizing it means getBiometryController, the settings screen, the main-lock
      // screen and its repository all share one controller.
      this.provideBiometryControllerProvider = DoubleCheck.provider((Provider) biometryControllerImplProvider);

      this.provideIsSingleUserAppFlagProvider = LockModule_ProvideIsSingleUserAppFlagFactory.create(lockModuleParam);

      // FilterProvider is unmemoized, so each dependent gets a new one built from a freshly
      // evaluated single-user flag.
      this.filterProvider = FilterProvider_Factory.create(provideIsSingleUserAppFlagProvider);

      // Memoized so the settings repository and the host dialog's view model factory share one
      // AuthService dependency holder.
      this.provideAuthServiceProvider = DoubleCheck.provider(ControllersModule_ProvideAuthServiceFactory.create(controllersModuleParam));

      // Memoized lock-service holder shared by the settings repository, the host.domain lock
      // interactor and every MainLockRepository.
      this.provideLockServiceProvider = DoubleCheck.provider(ControllersModule_ProvideLockServiceFactory.create(controllersModuleParam));

      // One settings repository per top-level component, shared by getSettingsRepository, the
      // settings interactor, the set-PIN executor and every MainLockRepository;
      // DispatcherProvider_Factory is unmemoized, so the repository gets its own dispatcher
      // provider.
      this.lockSettingsRepositoryImplProvider = DoubleCheck.provider(LockSettingsRepositoryImpl_Factory.create(filterProvider, DispatcherProvider_Factory.create(), provideAuthServiceProvider, provideLockServiceProvider, provideIsSingleUserAppFlagProvider));

      // Memoized so getActivityCollector and the lock interactor read the same collector.
      this.activityCollectorImplProvider = DoubleCheck.provider(ActivityCollectorImpl_Factory.create());

      this.lockInteractorProvider = InstanceFactory.create(lockInteractorProviderParam);

      // Memoized, so the module method runs at most once per component and the lock interactor
      // always receives the same CoroutineScope.
      this.provideAppMainScopeProvider = DoubleCheck.provider(LockModule_ProvideAppMainScopeFactory.create(lockModuleParam));

      // Combines the caller's interactor provider, the app scope, lock service, activity
      // collector, a dispatcher provider, a filter and a LockStorage built from the Application.
      // Memoized, so getLockInteractor and every interceptor from getOnReadyInterceptor work on
      // one interactor.
      this.lockInteractorProvider2 = DoubleCheck.provider(LockInteractor_Factory.create(lockInteractorProvider, provideAppMainScopeProvider, provideLockServiceProvider, activityCollectorImplProvider, DispatcherProvider_Factory.create(), filterProvider, LockStorage_Factory.create(applicationProvider)));

      // Raw cast exposes LockScreenFeatureImpl as LockScreenFeature; memoized so
      // getLockScreenFeature always returns the same feature object.
      this.provideLockScreenFeatureProvider = DoubleCheck.provider((Provider) LockScreenFeatureImpl_Factory.create());

      this.provideIsHelperAppInstalledProvider = LockModule_ProvideIsHelperAppInstalledFactory.create(lockModuleParam, applicationProvider);

      // Memoized session interactor; read only when the host dialog child builds its view model
      // factory.
      this.provideSessionInteractorProvider = DoubleCheck.provider(LockModule_ProvideSessionInteractorFactory.create(lockModuleParam));
    }

    @Override
    public BiometryController getBiometryController() {
      // The first call builds the controller; later calls return that same object.
      return provideBiometryControllerProvider.get();
    }

    @Override
    public LockSettingsRepository getSettingsRepository() {
      // Returns the shared LockSettingsRepositoryImpl under its LockSettingsRepository interface.
      return lockSettingsRepositoryImplProvider.get();
    }

    @Override
    public ActivityCollectorImpl getActivityCollector() {
      return activityCollectorImplProvider.get();
    }

    @Override
    public LockScreenFeature getLockScreenFeature() {
      return provideLockScreenFeatureProvider.get();
    }

    @Override
    public ru.gardetra.sbis.login.lock.host.domain.LockInteractor getLockInteractor() {
      return lockInteractorProvider2.get();
    }

    @Override
    public OnReadyLockInterceptor getOnReadyInterceptor() {
      // Builds a new interceptor on every call, but each one wraps the single memoized lock
      // interactor, so all interceptors act on the same state.
      return new OnReadyLockInterceptor(lockInteractorProvider2.get());
    }

    @Override
    public MainLockComponent.Factory mainLockFactory() {
      // Each of these child-factory methods returns a new factory, yet every factory points back
      // to this component, so screens built from any of them share the memoized services above.
      return new MainLockComponentFactory(lockSingletonComponentImpl);
    }

    @Override
    public LockSettingsComponent.Factory settingsFactory() {
      return new LockSettingsComponentFactory(lockSingletonComponentImpl);
    }

    @Override
    public AllUsersComponent.Factory allUsersFactory() {
      return new AllUsersComponentFactory(lockSingletonComponentImpl);
    }

    @Override
    public HostDialogComponent.Factory hostDialogFactory() {
      return new HostDialogComponentFactory(lockSingletonComponentImpl);
    }

    @Override
    public SetPinComponent.Factory setupPinFactory() {
      return new SetPinComponentFactory(lockSingletonComponentImpl);
    }
  }

  /**
   * Builds one main-lock child component per fragment; the fragment joins the graph so screen
   * arguments can be read from it.
   */
  public static final class MainLockComponentFactory implements MainLockComponent.Factory {
    private final LockSingletonComponentImpl lockSingletonComponentImpl;

    private MainLockComponentFactory(LockSingletonComponentImpl lockSingletonComponentImpl) {
      this.lockSingletonComponentImpl = lockSingletonComponentImpl;
    }

    @Override
    public MainLockComponent create(MainLockFragment mainLockFragment) {
      Preconditions.checkNotNull(mainLockFragment);
      // A fresh MainLockModule per create, so two main-lock fragments never share module-held
      // state.
      return new MainLockComponentImpl(lockSingletonComponentImpl, new MainLockModule(), mainLockFragment);
    }
  }

  public static final class LockSettingsComponentFactory implements LockSettingsComponent.Factory {
    private final LockSingletonComponentImpl lockSingletonComponentImpl;

    private LockSettingsComponentFactory(LockSingletonComponentImpl lockSingletonComponentImpl) {
      this.lockSingletonComponentImpl = lockSingletonComponentImpl;
    }

    @Override
    public LockSettingsComponent create(LockSettingsFragment lockSettingsFragment) {
      Preconditions.checkNotNull(lockSettingsFragment);
      // A fresh LockSettingsModule per create; the memoized PIN providers inside the child are
      // therefore per child, not per top-level component.
      return new LockSettingsComponentImpl(lockSingletonComponentImpl, new LockSettingsModule(), lockSettingsFragment);
    }
  }

  public static final class AllUsersComponentFactory implements AllUsersComponent.Factory {
    private final LockSingletonComponentImpl lockSingletonComponentImpl;

    private AllUsersComponentFactory(LockSingletonComponentImpl lockSingletonComponentImpl) {
      this.lockSingletonComponentImpl = lockSingletonComponentImpl;
    }

    @Override
    public AllUsersComponent create(AllUsersFragment allUsersFragment) {
      Preconditions.checkNotNull(allUsersFragment);
      // A fresh AllUsersModule per create, so the memoized store factory in that child is not
      // shared with other all-users fragments.
      return new AllUsersComponentImpl(lockSingletonComponentImpl, new AllUsersModule(), allUsersFragment);
    }
  }

  public static final class HostDialogComponentFactory implements HostDialogComponent.Factory {
    private final LockSingletonComponentImpl lockSingletonComponentImpl;

    private HostDialogComponentFactory(LockSingletonComponentImpl lockSingletonComponentImpl) {
      this.lockSingletonComponentImpl = lockSingletonComponentImpl;
    }

    @Override
    public HostDialogComponent create(LockHostDialogFragment hostDialogFragment) {
      Preconditions.checkNotNull(hostDialogFragment);
      // The host dialog child stores the module and fragment as plain fields instead of building
      // providers.
      return new HostDialogComponentImpl(lockSingletonComponentImpl, new HostDialogModule(), hostDialogFragment);
    }
  }

  public static final class SetPinComponentFactory implements SetPinComponent.Factory {
    private final LockSingletonComponentImpl lockSingletonComponentImpl;

    private SetPinComponentFactory(LockSingletonComponentImpl lockSingletonComponentImpl) {
      this.lockSingletonComponentImpl = lockSingletonComponentImpl;
    }

    @Override
    public SetPinComponent create(SetPinFragment setPinFragment) {
      Preconditions.checkNotNull(setPinFragment);
      // A fresh SetPinModule per create; the PIN case is read from the given fragment.
      return new SetPinComponentImpl(lockSingletonComponentImpl, new SetPinModule(), setPinFragment);
    }
  }

  /**
   * Per-fragment graph for the main lock screen. None of its own providers are memoized, so each
   * get() builds new objects, while the parent's memoized providers still yield their single
   * instances.
   */
  public static final class MainLockComponentImpl implements MainLockComponent {
    private final LockSingletonComponentImpl lockSingletonComponentImpl;

    private final MainLockComponentImpl mainLockComponentImpl = this;

    private Provider<MainLockStoreFactory> mainLockStoreFactoryProvider;

    /**
     * Held as the concrete factory type because the assisted-factory wrapper built at the end of
     * initialize takes it directly.
     */
    private MainLockController_Factory mainLockControllerProvider;

    private Provider<MainLockAssistedFactory> mainLockAssistedFactoryProvider;

    private Provider<MainLockFragment> fragmentProvider;

    private Provider<MainLockRepository> mainLockRepositoryProvider;

    private Provider<MainLockArgs> provideScreenArgsProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<Executor> executorProvider;

    private MainLockComponentImpl(LockSingletonComponentImpl lockSingletonComponentImpl,
        MainLockModule mainLockModuleParam, MainLockFragment mainLockFragmentParam) {
      this.lockSingletonComponentImpl = lockSingletonComponentImpl;

      initialize(mainLockModuleParam, mainLockFragmentParam);

    }

    /**
     * Built bottom-up: store factory, repository, fragment, screen arguments, executor, main-lock
     * store factory, controller, then the assisted factory the fragment receives; each step needs
     * the ones assigned before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainLockModule mainLockModuleParam,
        final MainLockFragment mainLockFragmentParam) {
      this.provideStoreFactoryProvider = MainLockModule_ProvideStoreFactoryFactory.create(mainLockModuleParam);

      // Receives the caller-supplied LockInteractor.Provider wrapper, not the memoized host.domain
      // interactor. The repository factory is unmemoized, so every executor built gets its own
      // repository, though all of them share the parent's services.
      this.mainLockRepositoryProvider = MainLockRepository_Factory.create(lockSingletonComponentImpl.lockInteractorProvider, lockSingletonComponentImpl.provideLockServiceProvider, lockSingletonComponentImpl.provideBiometryControllerProvider, lockSingletonComponentImpl.lockSettingsRepositoryImplProvider, DispatcherProvider_Factory.create(), lockSingletonComponentImpl.filterProvider, lockSingletonComponentImpl.provideIsHelperAppInstalledProvider);

      this.fragmentProvider = InstanceFactory.create(mainLockFragmentParam);

      // Screen arguments come from the fragment plus a freshly evaluated single-user flag, and are
      // rebuilt on each get().
      this.provideScreenArgsProvider = MainLockModule_ProvideScreenArgsFactory.create(mainLockModuleParam, fragmentProvider, lockSingletonComponentImpl.provideIsSingleUserAppFlagProvider);

      // The executor is given providers, so its interactor, repository and arguments are resolved
      // when an executor is built, not here.
      this.executorProvider = Executor_Factory.create(
           lockSingletonComponentImpl.lockInteractorProvider, mainLockRepositoryProvider, provideScreenArgsProvider);

      this.mainLockStoreFactoryProvider = MainLockStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);

      // The controller factory keeps providers only; the store factory, a new router, the biometry
      // controller and the interactor provider are fetched when a controller is created.
      this.mainLockControllerProvider = MainLockController_Factory.create(lockSingletonComponentImpl.provideIsSingleUserAppFlagProvider, mainLockStoreFactoryProvider, MainLockRouter_Factory.create(), lockSingletonComponentImpl.provideBiometryControllerProvider, lockSingletonComponentImpl.lockInteractorProvider);

      // Wraps the controller factory in a provider of MainLockAssistedFactory, the object the
      // fragment uses to create its controller.
      this.mainLockAssistedFactoryProvider = MainLockAssistedFactory_Impl.createFactoryProvider(mainLockControllerProvider);
    }

    @Override
    public void inject(MainLockFragment mainLockFragment) {
      injectMainLockFragment(mainLockFragment);
    }

    private MainLockFragment injectMainLockFragment(MainLockFragment instance) {
      // The assisted factory is fetched at inject time; the UI config handed over is the parent's
      // FeatureProvider object itself.
      MainLockFragment_MembersInjector.injectControllerFactory(instance, mainLockAssistedFactoryProvider.get());
      MainLockFragment_MembersInjector.injectUiConfig(instance, lockSingletonComponentImpl.uiConfig);
      return instance;
    }
  }

  /**
   * Per-fragment settings graph. Unlike the main-lock child, the PIN repository and PIN-code
   * feature are memoized here, so the router and the fragment share one PinCodeFeature.
   */
  public static final class LockSettingsComponentImpl implements LockSettingsComponent {
    private final LockSingletonComponentImpl lockSingletonComponentImpl;

    private final LockSettingsComponentImpl lockSettingsComponentImpl = this;

    private Provider<LockSettingsStoreFactory> lockSettingsStoreFactoryProvider;

    private Provider<LockSettingsInteractor> lockSettingsInteractorProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private LockSettingsController_Factory lockSettingsControllerProvider;

    private Provider<LockSettingsControllerInjector> lockSettingsControllerInjectorProvider;

    private Provider<LockSettingsFragment> fragmentProvider;

    private Provider<PinRepository> pinRepositoryProvider;

    private Provider<PinCodeFeature<String>> providePinCodeFeatureProvider;

    private Provider<LockSettingsRouter> lockSettingsRouterProvider;

    private LockSettingsComponentImpl(LockSingletonComponentImpl lockSingletonComponentImpl,
        LockSettingsModule lockSettingsModuleParam, LockSettingsFragment lockSettingsFragmentParam) {
      this.lockSingletonComponentImpl = lockSingletonComponentImpl;

      initialize(lockSettingsModuleParam, lockSettingsFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LockSettingsModule lockSettingsModuleParam,
        final LockSettingsFragment lockSettingsFragmentParam) {
      this.provideStoreFactoryProvider = LockSettingsModule_ProvideStoreFactoryFactory.create(lockSettingsModuleParam);

      // Settings interactor built over the parent's single settings repository, so changes made on
      // this screen go through the same repository other screens read.
      this.lockSettingsInteractorProvider = LockSettingsInteractor_Factory.create(lockSingletonComponentImpl.lockSettingsRepositoryImplProvider);

      this.lockSettingsStoreFactoryProvider = LockSettingsStoreFactory_Factory.create(provideStoreFactoryProvider, lockSettingsInteractorProvider, lockSingletonComponentImpl.provideBiometryControllerProvider);

      this.fragmentProvider = InstanceFactory.create(lockSettingsFragmentParam);

      // Memoized per settings child; a new settings fragment and child get a new PinRepository.
      this.pinRepositoryProvider = DoubleCheck.provider(PinRepository_Factory.create());

      this.providePinCodeFeatureProvider = DoubleCheck.provider(LockSettingsModule_ProvidePinCodeFeatureFactory.create(lockSettingsModuleParam, fragmentProvider, pinRepositoryProvider));

      // Router receives the shared biometry controller and the same PinCodeFeature provider the
      // fragment is injected from.
      this.lockSettingsRouterProvider = LockSettingsRouter_Factory.create(lockSingletonComponentImpl.provideBiometryControllerProvider, providePinCodeFeatureProvider);

      this.lockSettingsControllerProvider = LockSettingsController_Factory.create(lockSettingsStoreFactoryProvider, lockSettingsRouterProvider, lockSingletonComponentImpl.provideBiometryControllerProvider);

      // Wraps the controller factory in a LockSettingsControllerInjector provider for the
      // fragment.
      this.lockSettingsControllerInjectorProvider = LockSettingsControllerInjector_Impl.createFactoryProvider(lockSettingsControllerProvider);
    }

    @Override
    public void inject(LockSettingsFragment lockSettingsFragment) {
      injectLockSettingsFragment(lockSettingsFragment);
    }

    private LockSettingsFragment injectLockSettingsFragment(LockSettingsFragment instance) {
      // Injects the controller injector and then the memoized PIN-code feature; repeated inject
      // calls on this child hand over the same feature object.
      LockSettingsFragment_MembersInjector.injectControllerFactory(instance, lockSettingsControllerInjectorProvider.get());
      LockSettingsFragment_MembersInjector.injectPinCodeFeature(instance, providePinCodeFeatureProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment all-users graph. It builds its own MainLockRepository factory with the same
   * inputs as the main-lock child, so repository instances are not shared between the two screens.
   */
  public static final class AllUsersComponentImpl implements AllUsersComponent {
    private final LockSingletonComponentImpl lockSingletonComponentImpl;

    private final AllUsersComponentImpl allUsersComponentImpl = this;

    private Provider<MainLockRepository> mainLockRepositoryProvider;

    private Provider<List<User>> provideScreenArgsProvider;

    private Provider<AllUsersFragment> fragmentProvider;

    private AllUsersController_Factory allUsersControllerProvider;

    private Provider<AllUsersStoreFactory> allUsersStoreFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<AllUsersStoreFactory.Executor> executorProvider;

    private Provider<AllUsersAssistedFactory> allUsersAssistedFactoryProvider;

    private AllUsersComponentImpl(LockSingletonComponentImpl lockSingletonComponentImpl,
        AllUsersModule allUsersModuleParam, AllUsersFragment allUsersFragmentParam) {
      this.lockSingletonComponentImpl = lockSingletonComponentImpl;

      initialize(allUsersModuleParam, allUsersFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AllUsersModule allUsersModuleParam,
        final AllUsersFragment allUsersFragmentParam) {
      // Memoized, unlike in the main-lock and set-PIN children, so every all-users store built in
      // this child uses one StoreFactory.
      this.provideStoreFactoryProvider = DoubleCheck.provider(AllUsersModule_ProvideStoreFactoryFactory.create(allUsersModuleParam));

      this.mainLockRepositoryProvider = MainLockRepository_Factory.create(lockSingletonComponentImpl.lockInteractorProvider, lockSingletonComponentImpl.provideLockServiceProvider, lockSingletonComponentImpl.provideBiometryControllerProvider, lockSingletonComponentImpl.lockSettingsRepositoryImplProvider, DispatcherProvider_Factory.create(), lockSingletonComponentImpl.filterProvider, lockSingletonComponentImpl.provideIsHelperAppInstalledProvider);

      this.fragmentProvider = InstanceFactory.create(allUsersFragmentParam);

      // The user list comes from the fragment and is re-read on each get().
      this.provideScreenArgsProvider = AllUsersModule_ProvideScreenArgsFactory.create(allUsersModuleParam, fragmentProvider);

      // The executor combines a new repository with the fragment's user list each time one is
      // built.
      this.executorProvider = AllUsersStoreFactory_Executor_Factory.create(mainLockRepositoryProvider, provideScreenArgsProvider);

      this.allUsersStoreFactoryProvider = AllUsersStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);

      // Controller gets a new router per creation from the unmemoized router factory.
      this.allUsersControllerProvider = AllUsersController_Factory.create(allUsersStoreFactoryProvider, AllUsersRouter_Factory.create());

      this.allUsersAssistedFactoryProvider = AllUsersAssistedFactory_Impl.createFactoryProvider(allUsersControllerProvider);
    }

    @Override
    public void inject(AllUsersFragment allUsersFragment) {
      injectAllUsersFragment(allUsersFragment);
    }

    private AllUsersFragment injectAllUsersFragment(AllUsersFragment instance) {
      // The UI config is the parent's FeatureProvider, as in the main-lock and set-PIN children.
      AllUsersFragment_MembersInjector.injectControllerFactory(instance, allUsersAssistedFactoryProvider.get());
      AllUsersFragment_MembersInjector.injectUiConfig(instance, lockSingletonComponentImpl.uiConfig);
      return instance;
    }
  }

  /**
   * No provider fields: the module, fragment and parent are kept, and the view model is produced
   * anew on each inject call.
   */
  public static final class HostDialogComponentImpl implements HostDialogComponent {
    private final HostDialogModule hostDialogModule;

    private final LockSingletonComponentImpl lockSingletonComponentImpl;

    private final HostDialogComponentImpl hostDialogComponentImpl = this;

    private final LockHostDialogFragment fragment;

    private HostDialogComponentImpl(LockSingletonComponentImpl lockSingletonComponentImpl,
        HostDialogModule hostDialogModuleParam, LockHostDialogFragment fragmentParam) {
      this.hostDialogModule = hostDialogModuleParam;
      this.lockSingletonComponentImpl = lockSingletonComponentImpl;
      this.fragment = fragmentParam;
    }

    @Override
    public void inject(LockHostDialogFragment hostDialogFragment) {
      injectLockHostDialogFragment(hostDialogFragment);
    }

    private LockHostDialogFragment injectLockHostDialogFragment(LockHostDialogFragment instance) {
      // The view model comes from the module method given the fragment and a fresh
      // LockHostVmFactory; whether an existing view model is reused is decided by that method.
      LockHostDialogFragment_MembersInjector.injectViewModel(instance, lockHostVM());
      // Injects the raw caller LockInteractor.Provider, not the wrapped or host.domain interactor.
      LockHostDialogFragment_MembersInjector.injectInteractorProvider(instance, lockSingletonComponentImpl.lockInteractorProvider3);
      LockHostDialogFragment_MembersInjector.injectAuthHostScreenProvider(instance, lockSingletonComponentImpl.authHostFragmentProvider);
      return instance;
    }

    private LockHostVM lockHostVM() {
      // Uses the fragment captured at construction, not the instance passed to inject, so
      // injecting a different fragment still builds the view model for the original one.
      return HostDialogModule_ProvideVmFactory.provideVm(hostDialogModule, fragment, lockHostVmFactory());
    }

    private LockHostVmFactory lockHostVmFactory() {
      // New factory on every call: the single-user flag is taken straight from the LockModule
      // method, the session interactor and AuthService holder come from the parent's memoized
      // providers, and a new DispatcherProvider is created.
      return new LockHostVmFactory(lockSingletonComponentImpl.lockModule.provideIsSingleUserAppFlag(), lockSingletonComponentImpl.provideSessionInteractorProvider.get(), lockSingletonComponentImpl.provideAuthServiceProvider.get(), new DispatcherProvider(), fragment);
    }
  }

  /**
   * Per-fragment set-PIN graph; the PIN case is read from the fragment and the executor is given
   * the parent's shared settings repository.
   */
  public static final class SetPinComponentImpl implements SetPinComponent {
    private final LockSingletonComponentImpl lockSingletonComponentImpl;

    private final SetPinComponentImpl setPinComponentImpl = this;

    private SetPinController_Factory setPinControllerProvider;

    private Provider<SetPinAssistedFactory> setPinAssistedFactoryProvider;

    private Provider<SetPinFragment> fragmentProvider;

    private Provider<SetPinCase> provideCaseProvider;

    private Provider<SetPinStoreFactory> setPinStoreFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ru.gardetra.sbis.login.lock.screens.setpin.store.Executor> executorProvider;

    private SetPinComponentImpl(LockSingletonComponentImpl lockSingletonComponentImpl,
        SetPinModule setPinModuleParam, SetPinFragment setPinFragmentParam) {
      this.lockSingletonComponentImpl = lockSingletonComponentImpl;

      initialize(setPinModuleParam, setPinFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetPinModule setPinModuleParam,
        final SetPinFragment setPinFragmentParam) {
      this.provideStoreFactoryProvider = SetPinModule_ProvideStoreFactoryFactory.create(setPinModuleParam);

      this.fragmentProvider = InstanceFactory.create(setPinFragmentParam);

      // The case is derived from the fragment on each get(), so the executor and the controller
      // each read it independently.
      this.provideCaseProvider = SetPinModule_ProvideCaseFactory.create(setPinModuleParam, fragmentProvider);

      // Fully qualified because the main-lock Executor type is imported under the same simple
      // name.
      this.executorProvider = ru.gardetra.sbis.login.lock.screens.setpin.store.Executor_Factory.create(provideCaseProvider, lockSingletonComponentImpl.lockSettingsRepositoryImplProvider);

      this.setPinStoreFactoryProvider = SetPinStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);

      // The controller receives the case provider as well as the store factory, so it can act on
      // the case without asking the store.
      this.setPinControllerProvider = SetPinController_Factory.create(setPinStoreFactoryProvider, SetPinRouter_Factory.create(), provideCaseProvider);

      this.setPinAssistedFactoryProvider = SetPinAssistedFactory_Impl.createFactoryProvider(setPinControllerProvider);
    }

    @Override
    public void inject(SetPinFragment setPinFragment) {
      injectSetPinFragment(setPinFragment);
    }

    private SetPinFragment injectSetPinFragment(SetPinFragment instance) {
      // Controller factory fetched at inject time, then the parent's UI config FeatureProvider is
      // set on the fragment.
      SetPinFragment_MembersInjector.injectControllerFactory(instance, setPinAssistedFactoryProvider.get());
      SetPinFragment_MembersInjector.injectUiConfig(instance, lockSingletonComponentImpl.uiConfig);
      return instance;
    }
  }
}
