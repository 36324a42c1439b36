package ru.gardetra.sbis.login.host.di;

import android.app.Application;
import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;

import kotlin.Lazy;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;
import ru.gardetra.sbis.login.common.utils.validators.Validator;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.di.LoginSingletonComponent;
import ru.gardetra.sbis.login.flashcall.FlashCallHandle;
import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.HostFragment_MembersInjector;
import ru.gardetra.sbis.login.host.HostRouter;
import ru.gardetra.sbis.login.host.vms.AuthPinRepo;
import ru.gardetra.sbis.login.host.vms.AuthPinResult;
import ru.gardetra.sbis.login.host.vms.AuthProcedure;
import ru.gardetra.sbis.login.host.vms.HostVM;
import ru.gardetra.sbis.login.host.vms.InviteProcedure;
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment;
import ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment;
import ru.gardetra.sbis.login.screens.invite.reg.RegInviteFragment;
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment;
import ru.gardetra.sbis.login.screens.invite.sso.InviteSsoFragment;
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment;
import ru.gardetra.sbis.login.screens.proxy.ProxyNotSetFragment;
import ru.gardetra.sbis.login.screens.proxy.setup.ProxySetupFragment;
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryAssistedFactory;
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStoreFactory;
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostController_Factory;
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostRouter;
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment;
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment;
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment;
import ru.gardetra.sbis.login.screens.reg.intro.IntroFragment;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment;
import ru.gardetra.sbis.login.service.AuthInteractor;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

/**
 * Holds the component for one HostFragment and its nested fragment subcomponents, which all draw
 * singleton-level objects from a LoginSingletonComponent.
 */
@DaggerGenerated
public final class DaggerHostFragmentComponent {

    /**
     * Every Provider field is assigned by initialize() during construction. Do not read them from
     * a field initializer or from any code that can run before initialize() returns.
     */
    public static final class HostFragmentComponentImpl implements HostFragmentComponent {
        private Provider<DependencyProvider<AuthOptions>> provideAuthOptionsProvider;

        private Provider<AuthenticationRepository> provideAuthProcedureRepositoryProvider;

        private Provider<AuthProcedure> provideAuthProcedureProvider;

        private Provider<AuthPinRepo> providePinRepoVmProvider;

        private Provider<ValidationRepository> validationRepositoryProvider;

        private Provider<AuthInteractor> getInteractorProvider;

        private Provider<InviteProcedure> provideInviteProcedureProvider;

        private Provider<PinPolicyBeforeAuthChecker> providePinCheckerProvider;

        private Provider<PinCodeFeature<AuthPinResult>> provideGeneralPinCodeFeatureProvider;

        private Provider<HostRouter> provideHostRouterProvider;

        private Provider<Context> provideContextProvider;

        private Provider<Boolean> provideIsAfterExitProvider;

        private Provider<Boolean> provideIsFromLockScreenProvider;

        private Provider<HostVM> provideCommonVmProvider;

        private Provider<RegistrationProcedure> provideRegProcedureProvider;

        /**
         * The interactor is handed over as a Lazy, so the singleton lookup runs only when the
         * fragment first reads it. That lookup may yield null, because GetInteractorProvider is
         * the one adapter without a non-null check.
         */
        private Provider<Lazy<AuthInteractor>> lazyInteractorProvider;

        private Provider<FragmentInjectors_BindAccountType.AccountTypeFragmentSubcomponent.Factory> accountTypeFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindRegBillingFragment.BillingFragmentSubcomponent.Factory> billingFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindBlockedFragment.BlockedFragmentSubcomponent.Factory> blockedFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindRegTeamFragment.CredsFragmentSubcomponent.Factory> credsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent.Factory> entryFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindIntroFragment.IntroFragmentSubcomponent.Factory> introFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindInviteMergeFragment.InviteMergeFragmentSubcomponent.Factory> inviteMergeFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindInviteSignFragment.InviteSignFragmentSubcomponent.Factory> inviteSignFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindInviteSsoFragment.InviteSsoFragmentSubcomponent.Factory> inviteSsoFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent.Factory> phoneConfirmFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindProxyNotSetFragment.ProxyNotSetFragmentSubcomponent.Factory> proxyNotSetFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindProxySetupFragment.ProxySetupFragmentSubcomponent.Factory> proxySetupFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindRecoveryHostFragment.RecoveryHostFragmentSubcomponent.Factory> recoveryHostFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindRegInviteFragment.RegInviteFragmentSubcomponent.Factory> regInviteFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindRegSocInputFragment.SocInputFragmentSubcomponent.Factory> socInputFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindSsoFragment.SsoPanelFragmentSubcomponent.Factory> ssoPanelFragmentSubcomponentFactoryProvider;

        private final LoginSingletonComponent loginSingletonComponent;

        private final HostFragmentModule hostFragmentModule;

        /**
         * A self reference, so nested subcomponents can reach this instance's providers through a
         * named field.
         */
        private final HostFragmentComponentImpl hostFragmentComponentImpl = this;

        /**
         * Both final fields are assigned before initialize() runs. Anything wired there that reads
         * them through this instance therefore sees non-null values. Keep this order.
         */
        private HostFragmentComponentImpl(HostFragmentModule hostFragmentModuleParam,
                LoginSingletonComponent loginSingletonComponentParam, HostFragment hostFragmentParam) {
            this.loginSingletonComponent = loginSingletonComponentParam;
            this.hostFragmentModule = hostFragmentModuleParam;
            initialize(hostFragmentModuleParam, loginSingletonComponentParam, hostFragmentParam);
        }

        /**
         * The unchecked suppression covers the raw javax.inject.Provider casts. Each field is
         * typed to its own subcomponent factory, but the map's value type is the shared
         * AndroidInjector.Factory<?>.
         */
        @SuppressWarnings("unchecked")
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
                ) {
            // There is one entry per child fragment class, 16 in total, matching the capacity hint
            // passed to newMapBuilder. A child fragment is matched by its exact class, so a
            // fragment that is not listed here has no factory to inject it. A new map is built on
            // every call, and nothing here caches it.
            return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(BlockedFragment.class, (javax.inject.Provider) blockedFragmentSubcomponentFactoryProvider).put(SsoPanelFragment.class, (javax.inject.Provider) ssoPanelFragmentSubcomponentFactoryProvider).put(EntryFragment.class, (javax.inject.Provider) entryFragmentSubcomponentFactoryProvider).put(AccountTypeFragment.class, (javax.inject.Provider) accountTypeFragmentSubcomponentFactoryProvider).put(CredsFragment.class, (javax.inject.Provider) credsFragmentSubcomponentFactoryProvider).put(IntroFragment.class, (javax.inject.Provider) introFragmentSubcomponentFactoryProvider).put(PhoneConfirmFragment.class, (javax.inject.Provider) phoneConfirmFragmentSubcomponentFactoryProvider).put(SocInputFragment.class, (javax.inject.Provider) socInputFragmentSubcomponentFactoryProvider).put(BillingFragment.class, (javax.inject.Provider) billingFragmentSubcomponentFactoryProvider).put(RegInviteFragment.class, (javax.inject.Provider) regInviteFragmentSubcomponentFactoryProvider).put(InviteSignFragment.class, (javax.inject.Provider) inviteSignFragmentSubcomponentFactoryProvider).put(InviteMergeFragment.class, (javax.inject.Provider) inviteMergeFragmentSubcomponentFactoryProvider).put(InviteSsoFragment.class, (javax.inject.Provider) inviteSsoFragmentSubcomponentFactoryProvider).put(ProxyNotSetFragment.class, (javax.inject.Provider) proxyNotSetFragmentSubcomponentFactoryProvider).put(ProxySetupFragment.class, (javax.inject.Provider) proxySetupFragmentSubcomponentFactoryProvider).put(RecoveryHostFragment.class, (javax.inject.Provider) recoveryHostFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * The injection order does not matter between these setters, except that each provider's
         * get() runs here in sequence. config and flashCallHandle fail with a NullPointerException
         * at this point if the singleton component returns null for them. The interactor is not
         * resolved here, only wrapped.
         */
        private HostFragment injectHostFragment(HostFragment instance) {
            // The child injector dispatches to the per-class factories listed in the map above.
            // Nested fragments hosted by this fragment rely on it for their own injection.
            HostFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
            HostFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(loginSingletonComponent.getConfig()));
            HostFragment_MembersInjector.injectHostRouter(instance, provideHostRouterProvider.get());
            HostFragment_MembersInjector.injectFlashCallHandle(instance, Preconditions.checkNotNullFromComponent(loginSingletonComponent.getFlashCallHandle()));
            HostFragment_MembersInjector.injectPinBeforeAuthChecker(instance, providePinCheckerProvider.get());
            HostFragment_MembersInjector.injectRegSharedProcedure(instance, provideRegProcedureProvider.get());
            HostFragment_MembersInjector.injectInviteProcedure(instance, provideInviteProcedureProvider.get());
            HostFragment_MembersInjector.injectAuthSharedProcedure(instance, provideAuthProcedureProvider.get());
            HostFragment_MembersInjector.injectViewModel(instance, provideCommonVmProvider.get());
            HostFragment_MembersInjector.injectInteractor(instance, lazyInteractorProvider.get());
            HostFragment_MembersInjector.injectPinCodeRepo(instance, providePinRepoVmProvider.get());
            return instance;
        }

        @Override
        public void inject(HostFragment hostFragment) {
            injectHostFragment(hostFragment);
        }

        /**
         * This reads the singleton component on every call and throws if it returns null. Nothing
         * is stored in this component.
         */
        @Override
        public Prefs prefs() {
            return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getPrefs());
        }

        @Override
        public ResourceProvider resourceProvider() {
            // Each call builds a new ResourceProvider from the application context, so callers get
            // no shared instance.
            return HostFragmentModule_ProvideResourceProviderFactory.provideResourceProvider(hostFragmentModule, Preconditions.checkNotNullFromComponent(loginSingletonComponent.getContext()));
        }

        @Override
        public AuthConfig config() {
            return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getConfig());
        }

        @Override
        public HostRouter router() {
            return provideHostRouterProvider.get();
        }

        @Override
        public Context context() {
            // This goes through provideContextProvider, not the singleton getter. What it returns
            // depends on how initialize() wired that provider.
            return provideContextProvider.get();
        }

        @Override
        public SessionInteractor sessionInteractor() {
            return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getSessionInteractor());
        }

        @Override
        public AuthDependency getAuthDependency() {
            return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getDependency());
        }

        /**
         * Each call creates a new Validator. Only its repository comes from the provider.
         */
        @Override
        public Validator provideValidator() {
            return new Validator(validationRepositoryProvider.get());
        }

        /**
         * This adapter and the ones below turn singleton-component getters into Providers. The
         * null check runs on every get(), not at construction, so a missing value surfaces only
         * when something asks for it.
         */
        public static final class GetDependencyProvider implements Provider<AuthDependency> {
            private final LoginSingletonComponent loginSingletonComponent;

            public GetDependencyProvider(LoginSingletonComponent loginSingletonComponent) {
                this.loginSingletonComponent = loginSingletonComponent;
            }

            @Override
            public AuthDependency get() {
                return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getDependency());
            }
        }

        public static final class GetPrefsProvider implements Provider<Prefs> {
            private final LoginSingletonComponent loginSingletonComponent;

            public GetPrefsProvider(LoginSingletonComponent loginSingletonComponent) {
                this.loginSingletonComponent = loginSingletonComponent;
            }

            @Override
            public Prefs get() {
                return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getPrefs());
            }
        }

        public static final class GetConfigProvider implements Provider<AuthConfig> {
            private final LoginSingletonComponent loginSingletonComponent;

            public GetConfigProvider(LoginSingletonComponent loginSingletonComponent) {
                this.loginSingletonComponent = loginSingletonComponent;
            }

            @Override
            public AuthConfig get() {
                return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getConfig());
            }
        }

        /**
         * The name says Context, but the provided type is Application. It can feed bindings that
         * need either type.
         */
        public static final class GetContextProvider implements Provider<Application> {
            private final LoginSingletonComponent loginSingletonComponent;

            public GetContextProvider(LoginSingletonComponent loginSingletonComponent) {
                this.loginSingletonComponent = loginSingletonComponent;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getContext());
            }
        }

        public static final class GetFlashCallHandleProvider implements Provider<FlashCallHandle> {
            private final LoginSingletonComponent loginSingletonComponent;

            public GetFlashCallHandleProvider(LoginSingletonComponent loginSingletonComponent) {
                this.loginSingletonComponent = loginSingletonComponent;
            }

            @Override
            public FlashCallHandle get() {
                return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getFlashCallHandle());
            }
        }

        public static final class GetSessionStateControllerProvider implements Provider<SessionStateController> {
            private final LoginSingletonComponent loginSingletonComponent;

            public GetSessionStateControllerProvider(LoginSingletonComponent loginSingletonComponent) {
                this.loginSingletonComponent = loginSingletonComponent;
            }

            @Override
            public SessionStateController get() {
                return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getSessionStateController());
            }
        }

        public static final class GetHostInteractorProvider implements Provider<HostInteractor> {
            private final LoginSingletonComponent loginSingletonComponent;

            public GetHostInteractorProvider(LoginSingletonComponent loginSingletonComponent) {
                this.loginSingletonComponent = loginSingletonComponent;
            }

            @Override
            public HostInteractor get() {
                return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getHostInteractor());
            }
        }

        /**
         * Unlike the other adapters, get() may return null and is not checked. Consumers of this
         * provider, including the Lazy injected into HostFragment, must handle null.
         */
        public static final class GetInteractorProvider implements Provider<AuthInteractor> {
            private final LoginSingletonComponent loginSingletonComponent;

            public GetInteractorProvider(LoginSingletonComponent loginSingletonComponent) {
                this.loginSingletonComponent = loginSingletonComponent;
            }

            @Override
            @Nullable
            public AuthInteractor get() {
                return loginSingletonComponent.getInteractor();
            }
        }
    }

    /**
     * This subcomponent is built for RecoveryHostFragment. It keeps a reference to the parent
     * HostFragmentComponentImpl so its bindings can use the parent's providers alongside its own.
     */
    public static final class RecoveryHostFragmentSubcomponentImpl
            implements FragmentInjectors_BindRecoveryHostFragment.RecoveryHostFragmentSubcomponent {
        /**
         * This provides the RecoveryHostFragment instance that the subcomponent was created for.
         */
        private Provider<RecoveryHostFragment> instanceProvider;

        private Provider<RecoveryHostRouter> provideHostRouterProvider;

        private Provider<String> provideUserInputProvider;

        /**
         * This field is held as the concrete RecoveryHostController_Factory rather than as a
         * Provider interface.
         */
        private RecoveryHostController_Factory recoveryHostControllerProvider;

        private Provider<StoreFactory> provideStoreFactoryProvider;

        private Provider<RecoveryAssistedFactory> recoveryAssistedFactoryProvider;

        private Provider<PinCodeFeature<Object>> providePinCodeFeatureProvider;

        /**
         * These four factories serve the recovery screen's own child fragments, the same way the
         * parent's map serves HostFragment's children.
         */
        private Provider<RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent.Factory> inputFragmentSubcomponentFactoryProvider;

        private Provider<RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment.ChangeRecoveryTypeFragmentSubcomponent.Factory> changeRecoveryTypeFragmentSubcomponentFactoryProvider;

        private Provider<RecoveryFragmentInjectors_BindRecoveryLoginsFragment.LoginsFragmentSubcomponent.Factory> loginsFragmentSubcomponentFactoryProvider;

        private Provider<RecoveryFragmentInjectors_BindRecoveryEnterFragment.RecoveryPasswordFragmentSubcomponent.Factory> recoveryPasswordFragmentSubcomponentFactoryProvider;

        private Provider<RecoveryHostStoreFactory> recoveryHostStoreFactoryProvider;

        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        /**
         * A self reference for this subcomponent, mirroring hostFragmentComponentImpl in the
         * parent, for use by anything nested under the recovery host.
         */
        private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl = this;
    }
}
