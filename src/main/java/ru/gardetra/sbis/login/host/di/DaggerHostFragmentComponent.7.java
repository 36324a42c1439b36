package ru.gardetra.sbis.login.host.di;
import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlin.coroutines.CoroutineContext;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.login.common.data.SsoProvider;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager_Factory;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.common.utils.web.CookieManagerCleaner;
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment;
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.blocked.data.BlockedRepository;
import ru.gardetra.sbis.login.screens.blocked.data.BlockedRepository_Factory;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedAssistedFactory;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule_ProvideArgsFactory;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule_ProvideExContextFactory;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.blocked.store.BlockedExecutor;
import ru.gardetra.sbis.login.screens.blocked.store.BlockedExecutor_Factory;
import ru.gardetra.sbis.login.screens.blocked.store.BlockedStoreFactory;
import ru.gardetra.sbis.login.screens.blocked.store.BlockedStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.blocked.store.data.BlockedDataMode;
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedController_Factory;
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedRouter;
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedRouter_Factory;
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment;
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryAssistedFactory;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryModule;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryModule_ProvideEntryArgsFactory;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory;
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory_ExecutorImpl_Factory;
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs;
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryController_Factory;
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryRouter;
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryRouter_Factory;
import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment;
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProviderMapper;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProviderMapper_Factory;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository_Factory;
import ru.gardetra.sbis.login.screens.sso.panel.data.contract.SsoInteractorSource;
import ru.gardetra.sbis.login.screens.sso.panel.data.contract.SsoInteractorSource_Factory;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule_ProvideLastProvider$auth_releaseFactory;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule_ProvideNavigatorFactory;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule_ProvideRouterFactory;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule_ProvideSsoCase$auth_releaseFactory;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoRouter;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoVmFactory;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoListMapper;
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator;

import unnamed.SubcomponentMarker;

/**
 * Holds the fragment-level subcomponents of the host fragment component. Each one builds its
 * provider graph once, in its constructor, and then reuses it for every inject call.
 */
@DaggerGenerated
public final class DaggerHostFragmentComponent {
  /**
   * Subcomponent for one EntryFragment instance. Providers wrapped in DoubleCheck keep one
   * instance for the life of this subcomponent. The others build a new object on every get().
   */
  public static final class EntryFragmentSubcomponentImpl implements FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<SsoInteractorSource> ssoInteractorSourceProvider;

    private Provider<SsoRepository> ssoRepositoryProvider;

    private Provider<EntryScreenArgs> provideEntryArgsProvider;

    private Provider<EntryFragment> instanceProvider;

    private Provider<EntryStoreFactory.ExecutorImpl> executorImplProvider;

    private Provider<EntryStoreFactory> entryStoreFactoryProvider;

    private Provider<EntryRouter> entryRouterProvider;

    private EntryController_Factory entryControllerProvider;

    private Provider<EntryAssistedFactory> entryAssistedFactoryProvider;

    /**
     * The marker parameter is never read and may be null, as the factories below pass it. It only
     * keeps this public signature apart from the private constructor.
     */
    public EntryFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        EntryModule entryModule, EntryFragment entryFragmentParam, SubcomponentMarker marker) {
      this(hostFragmentComponentImpl, entryModule, entryFragmentParam);
    }

    private EntryFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        EntryModule entryModule, EntryFragment entryFragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      // initialize must run after hostFragmentComponentImpl is set, because it reads host
      // providers through that field.
      initialize(entryModule, entryFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EntryModule entryModule, EntryFragment entryFragmentParam) {
      this.provideStoreFactoryProvider = DoubleCheck.provider(EntryModule_ProvideStoreFactoryFactory.create(entryModule));
      this.ssoInteractorSourceProvider = SsoInteractorSource_Factory.create(SsoProviderMapper_Factory.create(), HostFragmentComponentImpl.getInteractorProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideAuthOptionsProvider(hostFragmentComponentImpl));
      this.ssoRepositoryProvider = SsoRepository_Factory.create(ssoInteractorSourceProvider, DispatcherProvider_Factory.create());
      // instanceProvider is assigned inside the argument list, so the fragment is wrapped before
      // the args factory captures it. The args are scoped, so the executor, the store factory and
      // injectEntryFragment all see one EntryScreenArgs object.
      this.provideEntryArgsProvider = DoubleCheck.provider(EntryModule_ProvideEntryArgsFactory.create(entryModule, instanceProvider = InstanceFactory.create(entryFragmentParam), HostFragmentComponentImpl.getProvideIsFromLockScreenProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideIsAfterExitProvider(hostFragmentComponentImpl)));
      this.executorImplProvider = EntryStoreFactory_ExecutorImpl_Factory.create(HostFragmentComponentImpl.getApplicationProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideAuthProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideRegProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getInteractorProvider(hostFragmentComponentImpl), DispatcherProvider_Factory.create(), HostFragmentComponentImpl.getAuthConfigProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getAuthDependencyProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getHostInteractorProvider(hostFragmentComponentImpl), ClickThresholdManager_Factory.create(), HostFragmentComponentImpl.getValidatorProvider(hostFragmentComponentImpl), ssoRepositoryProvider, provideEntryArgsProvider);
      // The cast only holds while executorImplProvider is the plain factory returned by create.
      // Wrapping it, for example in DoubleCheck, would make this line throw ClassCastException.
      this.entryStoreFactoryProvider = EntryStoreFactory_Factory.create(provideStoreFactoryProvider, (EntryStoreFactory_ExecutorImpl_Factory) executorImplProvider, HostFragmentComponentImpl.getApplicationProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getAuthConfigProvider(hostFragmentComponentImpl), provideEntryArgsProvider);
      // The router is scoped, so every controller built from this subcomponent shares one
      // EntryRouter.
      this.entryRouterProvider = DoubleCheck.provider(EntryRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl)));
      this.entryControllerProvider = EntryController_Factory.create(entryStoreFactoryProvider, entryRouterProvider, HostFragmentComponentImpl.getAuthDependencyProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideGeneralPinCodeFeatureProvider(hostFragmentComponentImpl));
      // The assisted factory wraps the controller factory. The controller itself is built later,
      // when the fragment calls the factory with its runtime arguments.
      this.entryAssistedFactoryProvider = EntryAssistedFactory_Impl.createFactoryProvider(entryControllerProvider);
    }

    private EntryFragment injectEntryFragment(EntryFragment instance) {
      EntryFragment_MembersInjector.injectControllerFactory(instance, entryAssistedFactoryProvider.get());
      // checkNotNullFromComponent throws NullPointerException if the singleton component returns a
      // null config, so injection stops partway. The controller factory is already set on the
      // fragment by then.
      EntryFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      EntryFragment_MembersInjector.injectEntryScreenArgs(instance, provideEntryArgsProvider.get());
      return instance;
    }

    @Override
    public void inject(EntryFragment entryFragment) {
      injectEntryFragment(entryFragment);
    }
  }

  /**
   * Subcomponent for one SsoPanelFragment. Only the navigator, the router, the last provider and
   * the SSO case are scoped. The view-model factory and its helpers are built anew for each inject
   * call.
   */
  public static final class SsoPanelFragmentSubcomponentImpl implements FragmentInjectors_BindSsoFragment.SsoPanelFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final SsoPanelFragmentSubcomponentImpl ssoPanelFragmentSubcomponentImpl = this;

    private Provider<SsoPanelFragment> instanceProvider;

    private Provider<SsoRouter> provideRouterProvider;

    private Provider<Navigator<SsoPanelFragment>> provideNavigatorProvider;

    private Provider<SsoProvider> provideLastProvider$auth_releaseProvider;

    private Provider<SsoCase> provideSsoCase$auth_releaseProvider;

    public SsoPanelFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        SsoModule ssoModuleParam, SsoPanelFragment ssoPanelFragmentParam, SubcomponentMarker marker) {
      this(hostFragmentComponentImpl, ssoModuleParam, ssoPanelFragmentParam);
    }

    private SsoPanelFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        SsoModule ssoModuleParam, SsoPanelFragment ssoPanelFragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(ssoModuleParam, ssoPanelFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SsoModule ssoModuleParam,
        SsoPanelFragment ssoPanelFragmentParam) {
      // This must come first, because the navigator, last-provider and SSO-case factories all
      // capture instanceProvider.
      this.instanceProvider = InstanceFactory.create(ssoPanelFragmentParam);
      // The navigator provider is created and stored inside the router's argument list, so the
      // router always wraps the same scoped navigator held in provideNavigatorProvider.
      this.provideRouterProvider = DoubleCheck.provider(SsoModule_ProvideRouterFactory.create(ssoModuleParam, provideNavigatorProvider = DoubleCheck.provider(SsoModule_ProvideNavigatorFactory.create(ssoModuleParam, instanceProvider))));
      this.provideLastProvider$auth_releaseProvider = DoubleCheck.provider(SsoModule_ProvideLastProvider$auth_releaseFactory.create(ssoModuleParam, instanceProvider));
      this.provideSsoCase$auth_releaseProvider = DoubleCheck.provider(SsoModule_ProvideSsoCase$auth_releaseFactory.create(ssoModuleParam, instanceProvider));
    }

    private SsoPanelFragment injectSsoPanelFragment(SsoPanelFragment instance) {
      SsoPanelFragment_MembersInjector.injectVmFactory(instance, ssoVmFactory());
      SsoPanelFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      SsoPanelFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }

    private SsoInteractorSource ssoInteractorSource() {
      // The auth options provider is read through an untyped accessor, so the result is cast. A
      // different bound type would fail here with ClassCastException.
      return new SsoInteractorSource(new SsoProviderMapper(), HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getInteractor(), (DependencyProvider) HostFragmentComponentImpl.getProvideAuthOptionsProvider(hostFragmentComponentImpl).get());
    }

    private SsoListMapper ssoListMapper() {
      // Same cast pattern as above. The host's context provider must yield a Context.
      return new SsoListMapper((Context) HostFragmentComponentImpl.getProvideContextProvider(hostFragmentComponentImpl).get());
    }

    private SsoRepository ssoRepository() {
      return new SsoRepository(ssoInteractorSource(), new DispatcherProvider());
    }

    /**
     * Each call builds a new SsoVmFactory with its own repository, mapper and cookie cleaner. The
     * last provider and the SSO case are shared through their scoped providers.
     */
    private SsoVmFactory ssoVmFactory() {
      return new SsoVmFactory(provideLastProvider$auth_releaseProvider.get(), provideSsoCase$auth_releaseProvider.get(), ssoListMapper(), ssoRepository(), new CookieManagerCleaner());
    }

    @Override
    public void inject(SsoPanelFragment ssoPanelFragment) {
      injectSsoPanelFragment(ssoPanelFragment);
    }
  }

  /**
   * Subcomponent for one BlockedFragment. It follows the same layout as the entry subcomponent,
   * without the entry args injection.
   */
  public static final class BlockedFragmentSubcomponentImpl implements FragmentInjectors_BindBlockedFragment.BlockedFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final BlockedFragmentSubcomponentImpl blockedFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<BlockedRepository> blockedRepositoryProvider;

    private Provider<BlockedDataMode> provideArgsProvider;

    private Provider<BlockedFragment> instanceProvider;

    private Provider<CoroutineContext> provideExContextProvider;

    private Provider<BlockedExecutor> blockedExecutorProvider;

    private Provider<BlockedStoreFactory> blockedStoreFactoryProvider;

    private Provider<BlockedRouter> blockedRouterProvider;

    private BlockedController_Factory blockedControllerProvider;

    private Provider<BlockedAssistedFactory> blockedAssistedFactoryProvider;

    public BlockedFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        BlockedModule blockedModule, BlockedFragment blockedFragmentParam, SubcomponentMarker marker) {
      this(hostFragmentComponentImpl, blockedModule, blockedFragmentParam);
    }

    private BlockedFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        BlockedModule blockedModule, BlockedFragment blockedFragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(blockedModule, blockedFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BlockedModule blockedModule,
        BlockedFragment blockedFragmentParam) {
      this.provideStoreFactoryProvider = DoubleCheck.provider(BlockedModule_ProvideStoreFactoryFactory.create(blockedModule));
      this.blockedRepositoryProvider = BlockedRepository_Factory.create(DispatcherProvider_Factory.create(), HostFragmentComponentImpl.getProvideAuthOptionsProvider(hostFragmentComponentImpl));
      // instanceProvider is assigned inline so the args factory captures the wrapped fragment. The
      // scoped args are shared by the executor and the controller.
      this.provideArgsProvider = DoubleCheck.provider(BlockedModule_ProvideArgsFactory.create(blockedModule, instanceProvider = InstanceFactory.create(blockedFragmentParam)));
      // The execution context is scoped, so every executor built here runs on the same
      // CoroutineContext object.
      this.provideExContextProvider = DoubleCheck.provider(BlockedModule_ProvideExContextFactory.create(blockedModule, DispatcherProvider_Factory.create()));
      // The repository and executor are not scoped. Each store creation gets fresh ones, while
      // args and context stay shared.
      this.blockedExecutorProvider = BlockedExecutor_Factory.create(blockedRepositoryProvider, provideArgsProvider, provideExContextProvider);
      // The cast requires blockedExecutorProvider to still be the plain BlockedExecutor_Factory.
      // Wrapping it would throw ClassCastException.
      this.blockedStoreFactoryProvider = BlockedStoreFactory_Factory.create(provideStoreFactoryProvider, (BlockedExecutor_Factory) blockedExecutorProvider);
      this.blockedRouterProvider = DoubleCheck.provider(BlockedRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl)));
      this.blockedControllerProvider = BlockedController_Factory.create(blockedStoreFactoryProvider, blockedRouterProvider, provideArgsProvider);
      this.blockedAssistedFactoryProvider = BlockedAssistedFactory_Impl.createFactoryProvider(blockedControllerProvider);
    }

    private BlockedFragment injectBlockedFragment(BlockedFragment instance) {
      BlockedFragment_MembersInjector.injectControllerFactory(instance, blockedAssistedFactoryProvider.get());
      // Throws NullPointerException if the singleton component returns a null config. The
      // controller factory is already injected by then.
      BlockedFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }

    @Override
    public void inject(BlockedFragment blockedFragment) {
      injectBlockedFragment(blockedFragment);
    }
  }

  /**
   * Builds a ChangeRecoveryTypeFragment subcomponent under the given recovery host subcomponent.
   * Both parents are held so the child can reach their bindings.
   */
  public static final class ChangeRecoveryTypeFragmentSubcomponentFactory implements RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment.ChangeRecoveryTypeFragmentSubcomponent.Factory {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl;

    public ChangeRecoveryTypeFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl, RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl, SubcomponentMarker marker) {
      this(hostFragmentComponentImpl, recoveryHostFragmentSubcomponentImpl);
    }

    private ChangeRecoveryTypeFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl, RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;
      this.recoveryHostFragmentSubcomponentImpl = recoveryHostFragmentSubcomponentImpl;
    }

    @Override
    public RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment.ChangeRecoveryTypeFragmentSubcomponent create(
        ChangeRecoveryTypeFragment changeRecoveryTypeFragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(changeRecoveryTypeFragment);
      // The null marker is accepted because the public constructor ignores it.
      return new ChangeRecoveryTypeFragmentSubcomponentImpl(hostFragmentComponentImpl, recoveryHostFragmentSubcomponentImpl, changeRecoveryTypeFragment, null);
    }
  }

  /**
   * Builds a LoginsFragment subcomponent under the recovery host subcomponent, following the same
   * pattern as the factory above.
   */
  public static final class LoginsFragmentSubcomponentFactory implements RecoveryFragmentInjectors_BindRecoveryLoginsFragment.LoginsFragmentSubcomponent.Factory {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl;

    public LoginsFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl, RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl, SubcomponentMarker marker) {
      this(hostFragmentComponentImpl, recoveryHostFragmentSubcomponentImpl);
    }

    private LoginsFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl, RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;
      this.recoveryHostFragmentSubcomponentImpl = recoveryHostFragmentSubcomponentImpl;
    }

    @Override
    public RecoveryFragmentInjectors_BindRecoveryLoginsFragment.LoginsFragmentSubcomponent create(LoginsFragment loginsFragment) {
      // Rejects a null fragment before construction, so the subcomponent never wraps null.
      Preconditions.checkNotNull(loginsFragment);
      return new LoginsFragmentSubcomponentImpl(hostFragmentComponentImpl, recoveryHostFragmentSubcomponentImpl, loginsFragment, null);
    }
  }

  /**
   * Holds both parent components, like the other recovery fragment factories.
   */
  public static final class InputFragmentSubcomponentFactory implements RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent.Factory {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl;

    public InputFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl, RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl, SubcomponentMarker marker) {
      this(hostFragmentComponentImpl, recoveryHostFragmentSubcomponentImpl);
    }

    private InputFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl, RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;
      this.recoveryHostFragmentSubcomponentImpl = recoveryHostFragmentSubcomponentImpl;
    }

  }

}
