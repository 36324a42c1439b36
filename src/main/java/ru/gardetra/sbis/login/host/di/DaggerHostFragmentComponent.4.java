package ru.gardetra.sbis.login.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.screens.invite.data.InviteParams;
import ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment;
import ru.gardetra.sbis.login.screens.invite.merge.data.InviteMergeParams;
import ru.gardetra.sbis.login.screens.invite.merge.data.InviteMergeRepository;
import ru.gardetra.sbis.login.screens.invite.merge.data.InviteMergeRepository_Factory;
import ru.gardetra.sbis.login.screens.invite.merge.di.InviteMergeAssistedFactory;
import ru.gardetra.sbis.login.screens.invite.merge.di.InviteMergeAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.invite.merge.di.InviteMergeModule;
import ru.gardetra.sbis.login.screens.invite.merge.di.InviteMergeModule_ProvideInviteParamsFactory;
import ru.gardetra.sbis.login.screens.invite.merge.di.InviteMergeModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.invite.merge.store.InviteMergeStoreFactory;
import ru.gardetra.sbis.login.screens.invite.merge.store.InviteMergeStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.invite.merge.ui.InviteMergeController_Factory;
import ru.gardetra.sbis.login.screens.invite.merge.ui.InviteMergeRouter;
import ru.gardetra.sbis.login.screens.invite.merge.ui.InviteMergeRouter_Factory;
import ru.gardetra.sbis.login.screens.invite.sso.InviteSsoFragment;
import ru.gardetra.sbis.login.screens.invite.sso.InviteSsoFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.invite.sso.di.InviteSsoAssistedFactory;
import ru.gardetra.sbis.login.screens.invite.sso.di.InviteSsoAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.invite.sso.di.InviteSsoModule;
import ru.gardetra.sbis.login.screens.invite.sso.di.InviteSsoModule_ProvideInviteParamsFactory;
import ru.gardetra.sbis.login.screens.invite.sso.di.InviteSsoModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.invite.sso.store.InviteSsoStoreFactory;
import ru.gardetra.sbis.login.screens.invite.sso.store.InviteSsoStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.invite.sso.ui.InviteSsoController_Factory;
import ru.gardetra.sbis.login.screens.invite.sso.ui.InviteSsoRouter;
import ru.gardetra.sbis.login.screens.invite.sso.ui.InviteSsoRouter_Factory;
import ru.gardetra.sbis.login.screens.proxy.ProxyNotSetFragment;
import ru.gardetra.sbis.login.screens.proxy.ProxyNotSetFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.proxy.setup.ProxySetupFragment;
import ru.gardetra.sbis.login.screens.proxy.setup.ProxySetupFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.proxy.setup.data.ProxySetupRepository_Factory;
import ru.gardetra.sbis.login.screens.proxy.setup.di.ProxySetupAssistedFactory;
import ru.gardetra.sbis.login.screens.proxy.setup.di.ProxySetupAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.proxy.setup.di.ProxySetupModule;
import ru.gardetra.sbis.login.screens.proxy.setup.di.ProxySetupModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.proxy.setup.store.Executor;
import ru.gardetra.sbis.login.screens.proxy.setup.store.Executor_Factory;
import ru.gardetra.sbis.login.screens.proxy.setup.store.ProxySetupStoreFactory;
import ru.gardetra.sbis.login.screens.proxy.setup.store.ProxySetupStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.proxy.setup.ui.ProxySetupController_Factory;
import ru.gardetra.sbis.login.screens.proxy.setup.ui.ProxySetupRouter;
import ru.gardetra.sbis.login.screens.proxy.setup.ui.ProxySetupRouter_Factory;
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment;
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.recovery.enter.di.RecoveryPasswordAssistedFactory;
import ru.gardetra.sbis.login.screens.recovery.enter.di.RecoveryPasswordAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.recovery.enter.store.RecoveryPasswordStoreFactory;
import ru.gardetra.sbis.login.screens.recovery.enter.store.RecoveryPasswordStoreFactory_Executor_Factory;
import ru.gardetra.sbis.login.screens.recovery.enter.store.RecoveryPasswordStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.recovery.enter.ui.RecoveryPasswordController_Factory;
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment;
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.recovery.input.di.InputAssistedFactory;
import ru.gardetra.sbis.login.screens.recovery.input.di.InputModule;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProviderMapper_Factory;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository_Factory;
import ru.gardetra.sbis.login.screens.sso.panel.data.contract.SsoInteractorSource;
import ru.gardetra.sbis.login.screens.sso.panel.data.contract.SsoInteractorSource_Factory;

/**
 * Holds one subcomponent per fragment screen. Each nested class reads shared host bindings through
 * static accessors on HostFragmentComponentImpl instead of holding copies of them.
 */
@DaggerGenerated
public final class DaggerHostFragmentComponent {

  /**
   * Subcomponent for the recovery input screen. It is created under a recovery host subcomponent
   * and keeps references to both that subcomponent and the top-level host component.
   */
  public static final class InputFragmentSubcomponentImpl implements RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl;

    private Provider<InputAssistedFactory> inputAssistedFactoryProvider;

    private InputFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl,
        InputModule inputModuleParam, InputFragment inputFragmentParam) {
      // Parent references are stored before initialize runs, because initialize reads them through
      // the static host accessors.
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;
      this.recoveryHostFragmentSubcomponentImpl = recoveryHostFragmentSubcomponentImpl;

      initialize(inputModuleParam, inputFragmentParam);

    }

    private InputFragment injectInputFragment(InputFragment instance) {
      // Only the assisted factory is injected. The fragment creates its controller later through
      // this factory.
      InputFragment_MembersInjector.injectControllerFactory(instance, inputAssistedFactoryProvider.get());
      return instance;
    }

    /**
     * Injection writes the fields into the given instance, so the same fragment object is used
     * afterwards.
     */
    @Override
    public void inject(InputFragment inputFragment) {
      injectInputFragment(inputFragment);
    }
  }

  /**
   * Subcomponent for the recovery password screen. Its store factory is inherited from the
   * recovery host rather than taken from a module.
   */
  public static final class RecoveryPasswordFragmentSubcomponentImpl implements RecoveryFragmentInjectors_BindRecoveryEnterFragment.RecoveryPasswordFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl;

    private final RecoveryPasswordFragmentSubcomponentImpl recoveryPasswordFragmentSubcomponentImpl = this;

    private Provider<RecoveryPasswordStoreFactory.Executor> executorProvider;

    private Provider<RecoveryPasswordStoreFactory> recoveryPasswordStoreFactoryProvider;

    private RecoveryPasswordController_Factory recoveryPasswordControllerProvider;

    private Provider<RecoveryPasswordAssistedFactory> recoveryPasswordAssistedFactoryProvider;

    private RecoveryPasswordFragmentSubcomponentImpl(
        HostFragmentComponentImpl hostFragmentComponentImpl,
        RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl,
        RecoveryPasswordFragment recoveryPasswordFragmentParam) {
      // Both parents must be assigned before initialize, which reads the host's view model
      // provider and the recovery host's StoreFactory.
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;
      this.recoveryHostFragmentSubcomponentImpl = recoveryHostFragmentSubcomponentImpl;

      initialize(recoveryPasswordFragmentParam);

    }

    /**
     * Each provider is built from providers assigned earlier in this method. Moving a line above
     * its inputs would pass a null provider into create().
     */
    private void initialize(final RecoveryPasswordFragment recoveryPasswordFragmentParam) {
      this.executorProvider = RecoveryPasswordStoreFactory_Executor_Factory.create(HostFragmentComponentImpl.getProvideViewModelProvider(hostFragmentComponentImpl));
      // The StoreFactory comes from the enclosing recovery host subcomponent, so recovery screens
      // share their parent's binding. Proxy and invite screens build theirs from their own module
      // instead.
      this.recoveryPasswordStoreFactoryProvider = RecoveryPasswordStoreFactory_Factory.create(RecoveryHostFragmentSubcomponentImpl.getProvideStoreFactoryProvider(recoveryHostFragmentSubcomponentImpl), executorProvider);
      this.recoveryPasswordControllerProvider = RecoveryPasswordController_Factory.create(recoveryPasswordStoreFactoryProvider);
      this.recoveryPasswordAssistedFactoryProvider = RecoveryPasswordAssistedFactory_Impl.createFactoryProvider(recoveryPasswordControllerProvider);
    }

    private RecoveryPasswordFragment injectRecoveryPasswordFragment(
        RecoveryPasswordFragment instance) {
      // The fragment gets a factory rather than a controller, so the store and executor are only
      // built when the fragment asks for them.
      RecoveryPasswordFragment_MembersInjector.injectControllerFactory(instance, recoveryPasswordAssistedFactoryProvider.get());
      return instance;
    }

    /**
     * Fields are set on the passed fragment in place; the returned instance from the helper is
     * discarded.
     */
    @Override
    public void inject(RecoveryPasswordFragment recoveryPasswordFragment) {
      injectRecoveryPasswordFragment(recoveryPasswordFragment);
    }
  }

  /**
   * Subcomponent for the proxy setup screen. It injects both a controller factory and the auth
   * config.
   */
  public static final class ProxySetupFragmentSubcomponentImpl implements FragmentInjectors_BindProxySetupFragment.ProxySetupFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final ProxySetupFragmentSubcomponentImpl proxySetupFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<Executor> executorProvider;

    private Provider<ProxySetupStoreFactory> proxySetupStoreFactoryProvider;

    private Provider<ProxySetupRouter> proxySetupRouterProvider;

    private ProxySetupController_Factory proxySetupControllerProvider;

    private Provider<ProxySetupAssistedFactory> proxySetupAssistedFactoryProvider;

    private ProxySetupFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        ProxySetupModule proxySetupModuleParam, ProxySetupFragment proxySetupFragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(proxySetupModuleParam, proxySetupFragmentParam);

    }

    /**
     * Order matters: the store factory needs the module's StoreFactory and the executor, and the
     * controller needs both the store factory and the router.
     */
    private void initialize(final ProxySetupModule proxySetupModuleParam,
        final ProxySetupFragment proxySetupFragmentParam) {
      this.provideStoreFactoryProvider = ProxySetupModule_ProvideStoreFactoryFactory.create(proxySetupModuleParam);
      // The repository factory takes no inputs. Because nothing is scoped, each executor gets its
      // own repository.
      this.executorProvider = Executor_Factory.create(ProxySetupRepository_Factory.create());
      this.proxySetupStoreFactoryProvider = ProxySetupStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      this.proxySetupRouterProvider = ProxySetupRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      this.proxySetupControllerProvider = ProxySetupController_Factory.create(proxySetupStoreFactoryProvider, proxySetupRouterProvider);
      this.proxySetupAssistedFactoryProvider = ProxySetupAssistedFactory_Impl.createFactoryProvider(proxySetupControllerProvider);
    }

    private ProxySetupFragment injectProxySetupFragment(ProxySetupFragment instance) {
      ProxySetupFragment_MembersInjector.injectControllerFactory(instance, proxySetupAssistedFactoryProvider.get());
      // Throws NullPointerException if the singleton component's getConfig() returns null. This
      // happens at injection time, after the controller factory field is already set.
      ProxySetupFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }

    /**
     * Injects the controller factory first, then the config. If the config is null, the fragment
     * is left with the factory set but without the config.
     */
    @Override
    public void inject(ProxySetupFragment proxySetupFragment) {
      injectProxySetupFragment(proxySetupFragment);
    }
  }

  /**
   * Subcomponent for the screen shown when no proxy is set. It builds no providers and injects
   * only the auth config.
   */
  public static final class ProxyNotSetFragmentSubcomponentImpl implements FragmentInjectors_BindProxyNotSetFragment.ProxyNotSetFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final ProxyNotSetFragmentSubcomponentImpl proxyNotSetFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not kept; this subcomponent needs only the host component, to reach
     * the config.
     */
    private ProxyNotSetFragmentSubcomponentImpl(
        HostFragmentComponentImpl hostFragmentComponentImpl,
        ProxyNotSetFragment proxyNotSetFragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;


    }

    private ProxyNotSetFragment injectProxyNotSetFragment(ProxyNotSetFragment instance) {
      // This screen receives only the config, so a null config is the only way this injection can
      // fail.
      ProxyNotSetFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }

    @Override
    public void inject(ProxyNotSetFragment proxyNotSetFragment) {
      injectProxyNotSetFragment(proxyNotSetFragment);
    }
  }

  /**
   * Subcomponent for the SSO invite screen. Its executor combines invite params, the host's auth
   * procedure and an SSO repository.
   */
  public static final class InviteSsoFragmentSubcomponentImpl implements FragmentInjectors_BindInviteSsoFragment.InviteSsoFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final InviteSsoFragmentSubcomponentImpl inviteSsoFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<InviteSsoFragment> instanceProvider;

    private Provider<InviteParams> provideInviteParamsProvider;

    private Provider<SsoInteractorSource> ssoInteractorSourceProvider;

    private Provider<SsoRepository> ssoRepositoryProvider;

    private Provider<ru.gardetra.sbis.login.screens.invite.sso.store.Executor> executorProvider;

    private Provider<InviteSsoStoreFactory> inviteSsoStoreFactoryProvider;

    private Provider<InviteSsoRouter> inviteSsoRouterProvider;

    private InviteSsoController_Factory inviteSsoControllerProvider;

    private Provider<InviteSsoAssistedFactory> inviteSsoAssistedFactoryProvider;

    private InviteSsoFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        InviteSsoModule inviteSsoModuleParam, InviteSsoFragment inviteSsoFragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(inviteSsoModuleParam, inviteSsoFragmentParam);

    }

    /**
     * The steps run in dependency order. Invite params need the fragment provider, the executor
     * needs the params and the SSO repository, and the controller needs the store factory and the
     * router.
     */
    private void initialize(final InviteSsoModule inviteSsoModuleParam,
        final InviteSsoFragment inviteSsoFragmentParam) {
      this.provideStoreFactoryProvider = InviteSsoModule_ProvideStoreFactoryFactory.create(inviteSsoModuleParam);
      // The fragment being injected is wrapped as a provider so the module can build invite params
      // from this exact instance. Dagger's InstanceFactory rejects a null fragment here.
      this.instanceProvider = InstanceFactory.create(inviteSsoFragmentParam);
      // The provider is not scoped, so every get() calls the module method again and reads the
      // params from the fragment afresh.
      this.provideInviteParamsProvider = InviteSsoModule_ProvideInviteParamsFactory.create(inviteSsoModuleParam, instanceProvider);
      // The SSO source combines a stateless mapper with the host's interactor and auth options, so
      // SSO choices follow the host's configuration.
      this.ssoInteractorSourceProvider = SsoInteractorSource_Factory.create(SsoProviderMapper_Factory.create(), HostFragmentComponentImpl.getInteractorProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideAuthOptionsProvider(hostFragmentComponentImpl));
      this.ssoRepositoryProvider = SsoRepository_Factory.create(ssoInteractorSourceProvider, DispatcherProvider_Factory.create());
      this.executorProvider = ru.gardetra.sbis.login.screens.invite.sso.store.Executor_Factory.create(provideInviteParamsProvider, HostFragmentComponentImpl.getProvideAuthProcedureProvider(hostFragmentComponentImpl), ssoRepositoryProvider);
      this.inviteSsoStoreFactoryProvider = InviteSsoStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      this.inviteSsoRouterProvider = InviteSsoRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      // Unlike the other invite screen, this controller also receives the host's auth dependency.
      this.inviteSsoControllerProvider = InviteSsoController_Factory.create(inviteSsoStoreFactoryProvider, HostFragmentComponentImpl.getAuthDependencyProvider(hostFragmentComponentImpl), inviteSsoRouterProvider);
      this.inviteSsoAssistedFactoryProvider = InviteSsoAssistedFactory_Impl.createFactoryProvider(inviteSsoControllerProvider);
    }

    private InviteSsoFragment injectInviteSsoFragment(InviteSsoFragment instance) {
      InviteSsoFragment_MembersInjector.injectControllerFactory(instance, inviteSsoAssistedFactoryProvider.get());
      // As on the proxy setup screen, the config is taken from the login singleton component on
      // every inject and must be non-null.
      InviteSsoFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }

    @Override
    public void inject(InviteSsoFragment inviteSsoFragment) {
      injectInviteSsoFragment(inviteSsoFragment);
    }
  }

  /**
   * Subcomponent for the invite merge screen. Its executor combines invite params, a merge
   * repository and the host's auth procedure.
   */
  public static final class InviteMergeFragmentSubcomponentImpl implements FragmentInjectors_BindInviteMergeFragment.InviteMergeFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final InviteMergeFragmentSubcomponentImpl inviteMergeFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<InviteMergeFragment> instanceProvider;

    private Provider<InviteMergeParams> provideInviteParamsProvider;

    private Provider<InviteMergeRepository> inviteMergeRepositoryProvider;

    private Provider<ru.gardetra.sbis.login.screens.invite.merge.store.Executor> executorProvider;

    private Provider<InviteMergeStoreFactory> inviteMergeStoreFactoryProvider;

    private Provider<InviteMergeRouter> inviteMergeRouterProvider;

    private InviteMergeController_Factory inviteMergeControllerProvider;

    private Provider<InviteMergeAssistedFactory> inviteMergeAssistedFactoryProvider;

    private InviteMergeFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        InviteMergeModule inviteMergeModuleParam,
        InviteMergeFragment inviteMergeFragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(inviteMergeModuleParam, inviteMergeFragmentParam);

    }

    /**
     * Built in dependency order: params depend on the fragment, the executor depends on the
     * params, the repository and the host's auth procedure, and the controller depends on the
     * store factory and the router.
     */
    private void initialize(final InviteMergeModule inviteMergeModuleParam,
        final InviteMergeFragment inviteMergeFragmentParam) {
      this.provideStoreFactoryProvider = InviteMergeModule_ProvideStoreFactoryFactory.create(inviteMergeModuleParam);
      // The fragment being injected is wrapped so the module can derive merge params from it. A
      // null fragment fails here, when the subcomponent is built.
      this.instanceProvider = InstanceFactory.create(inviteMergeFragmentParam);
      // The provider is unscoped, so each executor built through it reads the params from the
      // fragment again rather than sharing one copy.
      this.provideInviteParamsProvider = InviteMergeModule_ProvideInviteParamsFactory.create(inviteMergeModuleParam, instanceProvider);
      this.inviteMergeRepositoryProvider = InviteMergeRepository_Factory.create(DispatcherProvider_Factory.create());
      this.executorProvider = ru.gardetra.sbis.login.screens.invite.merge.store.Executor_Factory.create(provideInviteParamsProvider, inviteMergeRepositoryProvider, HostFragmentComponentImpl.getProvideAuthProcedureProvider(hostFragmentComponentImpl));
      this.inviteMergeStoreFactoryProvider = InviteMergeStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      this.inviteMergeRouterProvider = InviteMergeRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      this.inviteMergeControllerProvider = InviteMergeController_Factory.create(inviteMergeStoreFactoryProvider, inviteMergeRouterProvider);
      this.inviteMergeAssistedFactoryProvider = InviteMergeAssistedFactory_Impl.createFactoryProvider(inviteMergeControllerProvider);
    }
  }
}
