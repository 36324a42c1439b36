package ru.gardetra.sbis.login.host.di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.uri.UriWrapperImpl;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter;
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController;
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper_Factory;
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper_Factory;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository;
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeature;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper_Factory;
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.common.utils.validators.Validator_Factory;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.di.LoginSingletonComponent;
import ru.gardetra.sbis.login.flashcall.FlashCallHandle;
import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.HostRouter;
import ru.gardetra.sbis.login.host.vms.AuthPinRepo;
import ru.gardetra.sbis.login.host.vms.AuthPinRepoFactory;
import ru.gardetra.sbis.login.host.vms.AuthPinRepoFactory_Factory;
import ru.gardetra.sbis.login.host.vms.AuthPinResult;
import ru.gardetra.sbis.login.host.vms.AuthProcedure;
import ru.gardetra.sbis.login.host.vms.AuthProcedureFactory;
import ru.gardetra.sbis.login.host.vms.AuthProcedureFactory_Factory;
import ru.gardetra.sbis.login.host.vms.HostVM;
import ru.gardetra.sbis.login.host.vms.HostVmFactory;
import ru.gardetra.sbis.login.host.vms.HostVmFactory_Factory;
import ru.gardetra.sbis.login.host.vms.InviteProcedure;
import ru.gardetra.sbis.login.host.vms.InviteProcedureFactory;
import ru.gardetra.sbis.login.host.vms.InviteProcedureFactory_Factory;
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker;
import ru.gardetra.sbis.login.host.vms.PinPolicyCheckerFactory;
import ru.gardetra.sbis.login.host.vms.PinPolicyCheckerFactory_Factory;
import ru.gardetra.sbis.login.host.vms.RecoveryFactory;
import ru.gardetra.sbis.login.host.vms.RecoveryFactory_Factory;
import ru.gardetra.sbis.login.host.vms.RegProcedureFactory_Factory;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;
import ru.gardetra.sbis.login.screens.invite.reg.data.InviteRegRepository;
import ru.gardetra.sbis.login.screens.invite.reg.data.InviteRegRepository_Factory;
import ru.gardetra.sbis.login.screens.proxy.setup.data.ProxySetupRepository_Factory;
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryRepository;
import ru.gardetra.sbis.login.screens.recovery.host.data.mappers.RecoveryWaysMapper_Factory;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryPinCodeRepositoryDelegate_Factory;
import ru.gardetra.sbis.login.service.AuthInteractor;
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

/**
 * Holds the implementation of the host fragment's component; all bindings of the login host screen
 * resolve through the nested class below.
 */
@DaggerGenerated
public final class DaggerHostFragmentComponent {

  /**
   * One instance serves one host fragment. Every provider wrapped in DoubleCheck caches its first
   * result for the life of this instance, so those objects are shared by the host fragment and
   * every child subcomponent created from it.
   */
  public static final class HostFragmentComponentImpl implements HostFragmentComponent {
    /**
     * Each provider field is assigned only in initialize and stays null until then. Any provider
     * passed to a create call must already be assigned at that point, or the null is captured.
     */
    private Provider<FragmentInjectors_BindAccountType.AccountTypeFragmentSubcomponent.Factory> accountTypeFragmentSubcomponentFactoryProvider;
    private Provider<AuthPinRepoFactory> authPinRepoFactoryProvider;
    private Provider<AuthProcedureFactory> authProcedureFactoryProvider;
    private Provider<FragmentInjectors_BindRegBillingFragment.BillingFragmentSubcomponent.Factory> billingFragmentSubcomponentFactoryProvider;
    private Provider<FragmentInjectors_BindBlockedFragment.BlockedFragmentSubcomponent.Factory> blockedFragmentSubcomponentFactoryProvider;
    private Provider<FragmentInjectors_BindRegTeamFragment.CredsFragmentSubcomponent.Factory> credsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent.Factory> entryFragmentSubcomponentFactoryProvider;
    private Provider<HostFragment> fragmentProvider;
    private Provider<AuthConfig> getConfigProvider;
    private Provider<Application> getContextProvider;
    private Provider<AuthDependency> getDependencyProvider;
    private Provider<FlashCallHandle> getFlashCallHandleProvider;
    private Provider<HostInteractor> getHostInteractorProvider;
    private Provider<AuthInteractor> getInteractorProvider;
    private Provider<Prefs> getPrefsProvider;
    private Provider<SessionStateController> getSessionStateControllerProvider;
    private Provider<HostVmFactory> hostVmFactoryProvider;
    private Provider<FragmentInjectors_BindIntroFragment.IntroFragmentSubcomponent.Factory> introFragmentSubcomponentFactoryProvider;
    private Provider<FragmentInjectors_BindInviteMergeFragment.InviteMergeFragmentSubcomponent.Factory> inviteMergeFragmentSubcomponentFactoryProvider;
    private Provider<InviteProcedureFactory> inviteProcedureFactoryProvider;
    private Provider<InviteRegRepository> inviteRegRepositoryProvider;
    private Provider<FragmentInjectors_BindInviteSignFragment.InviteSignFragmentSubcomponent.Factory> inviteSignFragmentSubcomponentFactoryProvider;
    private Provider<FragmentInjectors_BindInviteSsoFragment.InviteSsoFragmentSubcomponent.Factory> inviteSsoFragmentSubcomponentFactoryProvider;
    private Provider<Lazy<AuthInteractor>> lazyInteractorProvider;
    private Provider<FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent.Factory> phoneConfirmFragmentSubcomponentFactoryProvider;
    private Provider<PinPolicyCheckerFactory> pinPolicyCheckerFactoryProvider;
    private Provider<DependencyProvider<AuthOptions>> provideAuthOptionsProvider;
    private Provider<AuthProcedure> provideAuthProcedureProvider;
    private Provider<AuthenticationRepository> provideAuthProcedureRepositoryProvider;
    private Provider<DependencyProvider<AuthService>> provideAuthServiceProvider;
    private Provider<AuthenticationService> provideAuthenticationServiceProvider;
    private Provider<AuthBarcodeFeature> provideBarcodeFeatureProvider;
    private Provider<HostVM> provideCommonVmProvider;
    private Provider<Context> provideContextProvider;
    private Provider<PinCodeFeature<AuthPinResult>> provideGeneralPinCodeFeatureProvider;
    private Provider<HostRouter> provideHostRouterProvider;
    private Provider<DependencyProvider<InterfaceAuthRouter>> provideInterfaceAuthRouterProvider;
    private Provider<InviteProcedure> provideInviteProcedureProvider;
    private Provider<Boolean> provideIsAfterExitProvider;
    private Provider<Boolean> provideIsFromLockScreenProvider;
    private Provider<Navigator<HostFragment>> provideNavigatorProvider;
    private Provider<PasswordRecoveryRepository> providePasswordRecoveryRepositoryProvider;
    private Provider<PinPolicyBeforeAuthChecker> providePinCheckerProvider;
    private Provider<AuthPinRepo> providePinRepoVmProvider;
    private Provider<RegistrationProcedure> provideRegProcedureProvider;
    private Provider<RegistrationRepository> provideRegistrationRepositoryProvider;
    private Provider<ResourceProvider> provideResourceProvider;
    private Provider<Resources> provideResourcesProvider;
    private Provider<SabyDynamicLinks> provideSabyDynamicsLinkFeatureProvider;
    private Provider<UriWrapperImpl> provideUriHelperProvider;
    private Provider<RecoveryDelegate> provideViewModelProvider;
    private Provider<FragmentInjectors_BindProxyNotSetFragment.ProxyNotSetFragmentSubcomponent.Factory> proxyNotSetFragmentSubcomponentFactoryProvider;
    private Provider<RecoveryFactory> recoveryFactoryProvider;

    // Wires the subcomponent factories and the module bindings of the host fragment.
    private void initialize(HostFragmentModule module, LoginSingletonComponent loginComponent,
        HostFragment hostFragmentParam) {
      // Every get() returns exactly the fragment passed in. Many module methods below take this
      // provider, so they all see the same host fragment.
      this.fragmentProvider = InstanceFactory.create(hostFragmentParam);
      // The subcomponent factory providers capture only this component, not other fields, so their
      // relative order does not matter. Each get() builds a new factory object. Child fragments
      // built through it resolve parent bindings from this same graph, including its cached
      // instances.
      this.blockedFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindBlockedFragment.BlockedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindBlockedFragment.BlockedFragmentSubcomponent.Factory get() {
          return new BlockedFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.ssoPanelFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindSsoFragment.SsoPanelFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindSsoFragment.SsoPanelFragmentSubcomponent.Factory get() {
          return new SsoPanelFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.entryFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent.Factory get() {
          return new EntryFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.accountTypeFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindAccountType.AccountTypeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindAccountType.AccountTypeFragmentSubcomponent.Factory get() {
          return new AccountTypeFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.credsFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindRegTeamFragment.CredsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindRegTeamFragment.CredsFragmentSubcomponent.Factory get() {
          return new CredsFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.introFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindIntroFragment.IntroFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindIntroFragment.IntroFragmentSubcomponent.Factory get() {
          return new IntroFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.phoneConfirmFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent.Factory get() {
          return new PhoneConfirmFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.socInputFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindRegSocInputFragment.SocInputFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindRegSocInputFragment.SocInputFragmentSubcomponent.Factory get() {
          return new SocInputFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.billingFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindRegBillingFragment.BillingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindRegBillingFragment.BillingFragmentSubcomponent.Factory get() {
          return new BillingFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.regInviteFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindRegInviteFragment.RegInviteFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindRegInviteFragment.RegInviteFragmentSubcomponent.Factory get() {
          return new RegInviteFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.inviteSignFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindInviteSignFragment.InviteSignFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindInviteSignFragment.InviteSignFragmentSubcomponent.Factory get() {
          return new InviteSignFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.inviteMergeFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindInviteMergeFragment.InviteMergeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindInviteMergeFragment.InviteMergeFragmentSubcomponent.Factory get() {
          return new InviteMergeFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.inviteSsoFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindInviteSsoFragment.InviteSsoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindInviteSsoFragment.InviteSsoFragmentSubcomponent.Factory get() {
          return new InviteSsoFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.proxyNotSetFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindProxyNotSetFragment.ProxyNotSetFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindProxyNotSetFragment.ProxyNotSetFragmentSubcomponent.Factory get() {
          return new ProxyNotSetFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.proxySetupFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindProxySetupFragment.ProxySetupFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindProxySetupFragment.ProxySetupFragmentSubcomponent.Factory get() {
          return new ProxySetupFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.recoveryHostFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindRecoveryHostFragment.RecoveryHostFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindRecoveryHostFragment.RecoveryHostFragmentSubcomponent.Factory get() {
          return new RecoveryHostFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      // From here on order matters: each line may only use providers assigned on earlier lines.
      this.provideNavigatorProvider = DoubleCheck.provider(HostFragmentModule_ProvideNavigatorFactory.create(module, fragmentProvider));
      this.provideBarcodeFeatureProvider = DoubleCheck.provider(HostFragmentModule_ProvideBarcodeFeatureFactory.create(module));
      // These adapters delegate every call to loginComponent and add no caching here. Whether they
      // return the same object each time is decided by LoginSingletonComponent.
      this.getDependencyProvider = new GetDependencyProvider(loginComponent);
      this.getContextProvider = new GetContextProvider(loginComponent);
      this.getPrefsProvider = new GetPrefsProvider(loginComponent);
      this.provideAuthServiceProvider = DoubleCheck.provider(HostFragmentModule_ProvideAuthServiceFactory.create(module));
      // The mapper provider is unscoped, but the DoubleCheck around the authentication service
      // calls the module once. That consumer therefore ends up with a single mapper per component.
      this.provideAuthenticationServiceProvider = DoubleCheck.provider(HostFragmentModule_ProvideAuthenticationServiceFactory.create(module, getContextProvider, getPrefsProvider, provideAuthServiceProvider, SocialAuthDataMapper_Factory.create()));
      this.provideAuthProcedureRepositoryProvider = DoubleCheck.provider(HostFragmentModule_ProvideAuthProcedureRepositoryFactory.create(module, provideAuthenticationServiceProvider));
      // Unscoped, so each get() builds a new AuthProcedureFactory. Its only consumer, the line
      // below, is cached, so in practice one is built per component.
      this.authProcedureFactoryProvider = AuthProcedureFactory_Factory.create(fragmentProvider, provideAuthProcedureRepositoryProvider, DispatcherProvider_Factory.create());
      this.provideAuthProcedureProvider = DoubleCheck.provider(HostFragmentModule_ProvideAuthProcedureFactory.create(module, fragmentProvider, authProcedureFactoryProvider));
      // Unscoped, so every get() calls the module again. Here it is read only by the cached
      // registration repository, which keeps the one ResourceProvider it received.
      this.provideResourceProvider = HostFragmentModule_ProvideResourceProviderFactory.create(module, getContextProvider);
      this.provideUriHelperProvider = DoubleCheck.provider(HostFragmentModule_ProvideUriHelperFactory.create(module, getContextProvider));
      // SocialAuthDataMapper_Factory.create() is called again instead of reusing the earlier one.
      // Registration and authentication therefore each get their own mapper instance.
      this.provideRegistrationRepositoryProvider = DoubleCheck.provider(HostFragmentModule_ProvideRegistrationRepositoryFactory.create(module, getPrefsProvider, SocialAuthDataMapper_Factory.create(), UserRegistrDataMapper_Factory.create(), provideResourceProvider, DispatcherProvider_Factory.create(), provideUriHelperProvider));
      this.getFlashCallHandleProvider = new GetFlashCallHandleProvider(loginComponent);
      this.getConfigProvider = new GetConfigProvider(loginComponent);
      // Needs the registration repository, flash-call handle and config providers from the lines
      // above. Moving it earlier would capture null fields.
      this.regProcedureFactoryProvider = RegProcedureFactory_Factory.create(provideRegistrationRepositoryProvider, getFlashCallHandleProvider, DispatcherProvider_Factory.create(), getConfigProvider, fragmentProvider);
      this.provideRegProcedureProvider = DoubleCheck.provider(HostFragmentModule_ProvideRegProcedureFactory.create(module, fragmentProvider, regProcedureFactoryProvider));
      this.inviteRegRepositoryProvider = InviteRegRepository_Factory.create(DispatcherProvider_Factory.create());
      this.inviteProcedureFactoryProvider = InviteProcedureFactory_Factory.create(getDependencyProvider, inviteRegRepositoryProvider);
      this.provideInviteProcedureProvider = DoubleCheck.provider(HostFragmentModule_ProvideInviteProcedureFactory.create(module, fragmentProvider, inviteProcedureFactoryProvider));
      this.getInteractorProvider = new GetInteractorProvider(loginComponent);
      // Takes the auth, registration and invite procedure providers assigned on the three cached
      // lines above. Moving this line before any of them would capture null. Because those three
      // are cached, the pin repo shares the very procedure objects other consumers see.
      this.authPinRepoFactoryProvider = AuthPinRepoFactory_Factory.create(fragmentProvider, provideAuthProcedureProvider, provideRegProcedureProvider, provideInviteProcedureProvider, getInteractorProvider);
      this.providePinRepoVmProvider = DoubleCheck.provider(HostFragmentModule_ProvidePinRepoVmFactory.create(module, fragmentProvider, authPinRepoFactoryProvider));
      this.provideGeneralPinCodeFeatureProvider = DoubleCheck.provider(HostFragmentModule_ProvideGeneralPinCodeFeatureFactory.create(module, fragmentProvider, providePinRepoVmProvider));
      // Resolving the router first pulls in the whole pin-code chain: pin feature, then pin repo,
      // then the auth, registration and invite procedures. A first router lookup can therefore
      // construct most of this graph.
      this.provideHostRouterProvider = DoubleCheck.provider(HostFragmentModule_ProvideHostRouterFactory.create(module, provideNavigatorProvider, provideBarcodeFeatureProvider, getDependencyProvider, provideGeneralPinCodeFeatureProvider));
      this.provideInterfaceAuthRouterProvider = DoubleCheck.provider(HostFragmentModule_ProvideInterfaceAuthRouterFactory.create(module));
      this.getSessionStateControllerProvider = new GetSessionStateControllerProvider(loginComponent);
      // Auth service and interface router come from cached module providers. Interactor, session
      // state controller and dependency are fetched from loginComponent on each use.
      this.pinPolicyCheckerFactoryProvider = PinPolicyCheckerFactory_Factory.create(getInteractorProvider, provideAuthServiceProvider, provideInterfaceAuthRouterProvider, getSessionStateControllerProvider, getDependencyProvider, DispatcherProvider_Factory.create());
      this.providePinCheckerProvider = DoubleCheck.provider(HostFragmentModule_ProvidePinCheckerFactory.create(module, fragmentProvider, pinPolicyCheckerFactoryProvider));
      // Unscoped, so every get() calls the module again. Its consumer chain ends in the cached
      // common VM below, so it is read once per component there.
      this.provideSabyDynamicsLinkFeatureProvider = HostFragmentModule_ProvideSabyDynamicsLinkFeatureFactory.create(module, getDependencyProvider);
      // Cached: the flag is read from the fragment on first use and then stays fixed for this
      // component, even if the fragment's state changes later. The after-exit flag below behaves
      // the same way.
      this.provideIsFromLockScreenProvider = DoubleCheck.provider(HostFragmentModule_ProvideIsFromLockScreenFactory.create(module, fragmentProvider));
      // Unscoped, so every get() builds a new HostVmFactory. Only the cached
      // provideCommonVmProvider reads it, so one is built per component.
      this.hostVmFactoryProvider = HostVmFactory_Factory.create(getDependencyProvider, provideSabyDynamicsLinkFeatureProvider, DispatcherProvider_Factory.create(), getInteractorProvider, ProxySetupRepository_Factory.create(), getConfigProvider, provideIsFromLockScreenProvider);
      this.provideCommonVmProvider = DoubleCheck.provider(HostFragmentModule_ProvideCommonVmFactory.create(module, fragmentProvider, hostVmFactoryProvider));
      // Cached, so every consumer shares one Lazy object wrapping the interactor provider, rather
      // than each getting its own Lazy.
      this.lazyInteractorProvider = DoubleCheck.provider(HostFragmentModule_LazyInteractorFactory.create(module, getInteractorProvider));
      this.provideContextProvider = DoubleCheck.provider(HostFragmentModule_ProvideContextFactory.create(module, getContextProvider));
      // Must be assigned before validatorProvider, which takes this field three lines below.
      this.validationRepositoryProvider = DoubleCheck.provider(HostFragmentModule_ValidationRepositoryFactory.create(module, PasswordLevelMapper_Factory.create()));
      this.provideAuthOptionsProvider = DoubleCheck.provider(HostFragmentModule_ProvideAuthOptionsFactory.create(module));
      this.getHostInteractorProvider = new GetHostInteractorProvider(loginComponent);
      // Unscoped, so each get() creates a new Validator. All of them wrap the one cached
      // validation repository.
      this.validatorProvider = Validator_Factory.create(validationRepositoryProvider);
      this.provideIsAfterExitProvider = DoubleCheck.provider(HostFragmentModule_ProvideIsAfterExitFactory.create(module, fragmentProvider));
      // Uses a fresh RecoveryWaysMapper through an unscoped factory. The DoubleCheck means the
      // module runs once, so the repository keeps that single mapper.
      this.providePasswordRecoveryRepositoryProvider = DoubleCheck.provider(HostFragmentModule_ProvidePasswordRecoveryRepositoryFactory.create(module, getPrefsProvider, RecoveryWaysMapper_Factory.create()));
      // Needs the password recovery repository and validatorProvider assigned just above.
      // Reordering would capture null.
      this.recoveryFactoryProvider = RecoveryFactory_Factory.create(providePasswordRecoveryRepositoryProvider, validatorProvider, DispatcherProvider_Factory.create());
      this.provideViewModelProvider = DoubleCheck.provider(HostFragmentModule_ProvideViewModelFactory.create(module, fragmentProvider, recoveryFactoryProvider));
      // Unscoped, so every get() asks the module again for Resources from the application context.
      this.provideResourcesProvider = HostFragmentModule_ProvideResourcesFactory.create(module, getContextProvider);
      // Assigned last because it needs both the cached recovery delegate and
      // provideResourcesProvider, which are set on the lines just above.
      this.recoveryPinCodeRepositoryDelegateProvider = DoubleCheck.provider(RecoveryPinCodeRepositoryDelegate_Factory.create(provideViewModelProvider, provideResourcesProvider));
    }

  }
}
