package ru.gardetra.sbis.login.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment;
import ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment;
import ru.gardetra.sbis.login.screens.invite.reg.RegInviteFragment;
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment;
import ru.gardetra.sbis.login.screens.invite.sso.InviteSsoFragment;
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment;
import ru.gardetra.sbis.login.screens.proxy.ProxyNotSetFragment;
import ru.gardetra.sbis.login.screens.proxy.setup.ProxySetupFragment;
import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment;
import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment;
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment;
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryAssistedFactory;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule_ProvideHostRouterFactory;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule_ProvidePinCodeFeatureFactory;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule_ProvideUserInputFactory;
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStoreFactory;
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate;
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostController_Factory;
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostRouter;
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment;
import ru.gardetra.sbis.login.screens.recovery.input.di.InputAssistedFactory;
import ru.gardetra.sbis.login.screens.recovery.input.di.InputAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.recovery.input.di.InputModule;
import ru.gardetra.sbis.login.screens.recovery.input.di.InputModule_ProvideInitParamsFactory;
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStoreFactory;
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStoreFactory_Executor_Factory;
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputController_Factory;
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputRouter_Factory;
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment;
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.recovery.logins.di.LoginsAssistedFactory;
import ru.gardetra.sbis.login.screens.recovery.logins.di.LoginsAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.recovery.logins.store.LoginsStoreFactory;
import ru.gardetra.sbis.login.screens.recovery.logins.store.LoginsStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsController_Factory;
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsRouter_Factory;
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment;
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment;
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment;
import ru.gardetra.sbis.login.screens.reg.intro.IntroFragment;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

import unnamed.SubcomponentMarker;

/**
 * Dagger-generated graph for the login host fragments. The nested subcomponents form the
 * password-recovery branch: one RecoveryHostFragmentSubcomponentImpl per host fragment, plus
 * per-screen subcomponents that reach back into it for shared bindings.
 */
@DaggerGenerated
public final class DaggerHostFragmentComponent {

    /**
     * Built with the host fragment itself and a RecoveryHostModule. Every provider wrapped in
     * DoubleCheck here yields one instance for the life of this object, and the child screen
     * subcomponents reuse those same providers.
     */
    public static final class RecoveryHostFragmentSubcomponentImpl
            implements FragmentInjectors_BindRecoveryHostFragment.RecoveryHostFragmentSubcomponent {
        private Provider<RecoveryFragmentInjectors_BindRecoveryEnterFragment.RecoveryPasswordFragmentSubcomponent.Factory> recoveryPasswordFragmentSubcomponentFactoryProvider;

        private Provider<RecoveryFragmentInjectors_BindRecoveryLoginsFragment.LoginsFragmentSubcomponent.Factory> loginsFragmentSubcomponentFactoryProvider;

        private Provider<RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent.Factory> inputFragmentSubcomponentFactoryProvider;

        private Provider<RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment.ChangeRecoveryTypeFragmentSubcomponent.Factory> changeRecoveryTypeFragmentSubcomponentFactoryProvider;

        private Provider<RecoveryHostFragment> instanceProvider;

        private Provider<StoreFactory> provideStoreFactoryProvider;

        private Provider<PinCodeFeature<Object>> providePinCodeFeatureProvider;

        private Provider<RecoveryHostRouter> provideHostRouterProvider;

        private Provider<String> provideUserInputProvider;

        private Provider<RecoveryHostStoreFactory> recoveryHostStoreFactoryProvider;

        private RecoveryHostController_Factory recoveryHostControllerProvider;

        private Provider<RecoveryAssistedFactory> recoveryAssistedFactoryProvider;

        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private RecoveryHostFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
                RecoveryHostModule recoveryHostModuleParam, RecoveryHostFragment instanceParam) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;

            initialize(recoveryHostModuleParam, instanceParam);

        }

        /**
         * Order matters here: each create() call receives the provider fields as they are at that
         * moment, so a field must be assigned before any line that passes it on. Assigning
         * instanceProvider after the pin code provider, for example, would hand that factory a
         * null provider.
         */
        private void initialize(final RecoveryHostModule recoveryHostModuleParam,
                final RecoveryHostFragment instanceParam) {
            // The four child factory providers build a new factory on each get() and tie it to
            // this host subcomponent, so every recovery child screen resolves host-level bindings
            // from the same instance. The trailing null fills the SubcomponentMarker slot.
            this.recoveryPasswordFragmentSubcomponentFactoryProvider = new Provider<RecoveryFragmentInjectors_BindRecoveryEnterFragment.RecoveryPasswordFragmentSubcomponent.Factory>() {
                @Override
                public RecoveryFragmentInjectors_BindRecoveryEnterFragment.RecoveryPasswordFragmentSubcomponent.Factory get() {
                    return new RecoveryPasswordFragmentSubcomponentFactory(RecoveryHostFragmentSubcomponentImpl.getHostFragmentComponentImpl(RecoveryHostFragmentSubcomponentImpl.this),
                            RecoveryHostFragmentSubcomponentImpl.getRecoveryHostFragmentSubcomponentImpl(RecoveryHostFragmentSubcomponentImpl.this), null);
                }
            };
            this.inputFragmentSubcomponentFactoryProvider = new Provider<RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent.Factory>() {
                @Override
                public RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent.Factory get() {
                    return new InputFragmentSubcomponentFactory(RecoveryHostFragmentSubcomponentImpl.getHostFragmentComponentImpl(RecoveryHostFragmentSubcomponentImpl.this),
                            RecoveryHostFragmentSubcomponentImpl.getRecoveryHostFragmentSubcomponentImpl(RecoveryHostFragmentSubcomponentImpl.this), null);
                }
            };
            this.loginsFragmentSubcomponentFactoryProvider = new Provider<RecoveryFragmentInjectors_BindRecoveryLoginsFragment.LoginsFragmentSubcomponent.Factory>() {
                @Override
                public RecoveryFragmentInjectors_BindRecoveryLoginsFragment.LoginsFragmentSubcomponent.Factory get() {
                    return new LoginsFragmentSubcomponentFactory(RecoveryHostFragmentSubcomponentImpl.getHostFragmentComponentImpl(RecoveryHostFragmentSubcomponentImpl.this),
                            RecoveryHostFragmentSubcomponentImpl.getRecoveryHostFragmentSubcomponentImpl(RecoveryHostFragmentSubcomponentImpl.this), null);
                }
            };
            this.changeRecoveryTypeFragmentSubcomponentFactoryProvider = new Provider<RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment.ChangeRecoveryTypeFragmentSubcomponent.Factory>() {
                @Override
                public RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment.ChangeRecoveryTypeFragmentSubcomponent.Factory get() {
                    return new ChangeRecoveryTypeFragmentSubcomponentFactory(RecoveryHostFragmentSubcomponentImpl.getHostFragmentComponentImpl(RecoveryHostFragmentSubcomponentImpl.this),
                            RecoveryHostFragmentSubcomponentImpl.getRecoveryHostFragmentSubcomponentImpl(RecoveryHostFragmentSubcomponentImpl.this), null);
                }
            };
            // Memoized: the first get() builds the StoreFactory, and later calls, including those
            // from the Logins and Input subcomponents, return that same object.
            this.provideStoreFactoryProvider = DoubleCheck.provider(RecoveryHostModule_ProvideStoreFactoryFactory.create(recoveryHostModuleParam));
            // Not memoized: each get() builds a fresh RecoveryHostStoreFactory around the shared
            // StoreFactory.
            this.recoveryHostStoreFactoryProvider = RecoveryHostStoreFactory_Factory.create(provideStoreFactoryProvider, HostFragmentComponentImpl.getProvideViewModelProvider(hostFragmentComponentImpl));
            // Always returns the fragment given when this subcomponent was created, not one later
            // passed to inject().
            this.instanceProvider = InstanceFactory.create(instanceParam);
            // Memoized, so the router below and the controller receive one and the same
            // PinCodeFeature.
            this.providePinCodeFeatureProvider = DoubleCheck.provider(RecoveryHostModule_ProvidePinCodeFeatureFactory.create(recoveryHostModuleParam, instanceProvider, HostFragmentComponentImpl.getRecoveryPinCodeRepositoryDelegateProvider(hostFragmentComponentImpl)));
            this.provideHostRouterProvider = DoubleCheck.provider(RecoveryHostModule_ProvideHostRouterFactory.create(recoveryHostModuleParam, providePinCodeFeatureProvider));
            // The user input string is computed once from the host fragment and then kept for the
            // life of this subcomponent.
            this.provideUserInputProvider = DoubleCheck.provider(RecoveryHostModule_ProvideUserInputFactory.create(recoveryHostModuleParam, instanceProvider));
            this.recoveryHostControllerProvider = RecoveryHostController_Factory.create(recoveryHostStoreFactoryProvider, provideHostRouterProvider, providePinCodeFeatureProvider, provideUserInputProvider);
            this.recoveryAssistedFactoryProvider = RecoveryAssistedFactory_Impl.createFactoryProvider(recoveryHostControllerProvider);
        }

        @Override
        public void inject(RecoveryHostFragment fragment) {
            injectRecoveryHostFragment(fragment);
        }

        /**
         * Each call builds a new DispatchingAndroidInjector and a new class-to-factory map for the
         * child fragments. The factory providers inside that map are the long-lived ones above.
         */
        private RecoveryHostFragment injectRecoveryHostFragment(RecoveryHostFragment instance) {
            RecoveryHostFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
            RecoveryHostFragment_MembersInjector.injectControllerFactory(instance, recoveryAssistedFactoryProvider.get());
            // checkNotNullFromComponent throws NullPointerException if the singleton component
            // returns a null config, so a missing config fails at injection rather than later
            // inside the fragment.
            RecoveryHostFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
            return instance;
        }

        /**
         * The second map, for string-keyed injectors, is always empty, so child fragments are
         * matched only by their exact class.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
) {
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.EMPTY_MAP);
        }

        /**
         * The first sixteen entries come from the parent component. The last four are this
         * subcomponent's own providers, so the recovery child screens get injectors bound to this
         * host. The size hint 20 equals the entry count (16 + 4); keep it in step when adding a
         * fragment. The raw (Provider) casts are needed because a provider of one specific
         * subcomponent factory is not a subtype of Provider<AndroidInjector.Factory<?>> under Java
         * generics.
         */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
) {
            return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(20)
                    .put(BlockedFragment.class, HostFragmentComponentImpl.getBlockedFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(SsoPanelFragment.class, HostFragmentComponentImpl.getSsoPanelFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(EntryFragment.class, HostFragmentComponentImpl.getEntryFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(AccountTypeFragment.class, HostFragmentComponentImpl.getAccountTypeFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(CredsFragment.class, HostFragmentComponentImpl.getCredsFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(IntroFragment.class, HostFragmentComponentImpl.getIntroFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(PhoneConfirmFragment.class, HostFragmentComponentImpl.getPhoneConfirmFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(SocInputFragment.class, HostFragmentComponentImpl.getSocInputFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(BillingFragment.class, HostFragmentComponentImpl.getBillingFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(RegInviteFragment.class, HostFragmentComponentImpl.getRegInviteFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(InviteSignFragment.class, HostFragmentComponentImpl.getInviteSignFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(InviteMergeFragment.class, HostFragmentComponentImpl.getInviteMergeFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(InviteSsoFragment.class, HostFragmentComponentImpl.getInviteSsoFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(ProxyNotSetFragment.class, HostFragmentComponentImpl.getProxyNotSetFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(ProxySetupFragment.class, HostFragmentComponentImpl.getProxySetupFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(RecoveryHostFragment.class, HostFragmentComponentImpl.getRecoveryHostFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(RecoveryPasswordFragment.class, (Provider) recoveryPasswordFragmentSubcomponentFactoryProvider)
                    .put(InputFragment.class, (Provider) inputFragmentSubcomponentFactoryProvider)
                    .put(LoginsFragment.class, (Provider) loginsFragmentSubcomponentFactoryProvider)
                    .put(ChangeRecoveryTypeFragment.class, (Provider) changeRecoveryTypeFragmentSubcomponentFactoryProvider)
                    .build();
        }
    }

    /**
     * Injects only the RecoveryDelegate. It holds no providers of its own and does not read the
     * fragment passed at creation.
     */
    public static final class ChangeRecoveryTypeFragmentSubcomponentImpl
            implements RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment.ChangeRecoveryTypeFragmentSubcomponent {
        private final ChangeRecoveryTypeFragmentSubcomponentImpl changeRecoveryTypeFragmentSubcomponentImpl = this;

        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl;

        /**
         * Public entry point used by the factory. The marker is dropped and construction passes to
         * the private constructor.
         */
        public ChangeRecoveryTypeFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
                RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl,
                ChangeRecoveryTypeFragment instanceParam, SubcomponentMarker marker) {
            this(hostFragmentComponentImpl, recoveryHostFragmentSubcomponentImpl, instanceParam);
        }

        private ChangeRecoveryTypeFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl, RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl, ChangeRecoveryTypeFragment instanceParam) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
            this.recoveryHostFragmentSubcomponentImpl = recoveryHostFragmentSubcomponentImpl;

        }

        @Override
        public void inject(ChangeRecoveryTypeFragment fragment) {
            injectChangeRecoveryTypeFragment(fragment);
        }

        private ChangeRecoveryTypeFragment injectChangeRecoveryTypeFragment(ChangeRecoveryTypeFragment instance) {
            // The view model provider's result is cast to RecoveryDelegate on each injection. If
            // that object does not implement RecoveryDelegate, this throws ClassCastException.
            ChangeRecoveryTypeFragment_MembersInjector.injectRecoveryDelegate(instance, (RecoveryDelegate) HostFragmentComponentImpl.getProvideViewModelProvider(hostFragmentComponentImpl).get());
            return instance;
        }
    }

    /**
     * Logins screen. It builds its store on the host's memoized StoreFactory, so it shares that
     * instance with the host and with the Input screen.
     */
    public static final class LoginsFragmentSubcomponentImpl
            implements RecoveryFragmentInjectors_BindRecoveryLoginsFragment.LoginsFragmentSubcomponent {
        private final LoginsFragmentSubcomponentImpl loginsFragmentSubcomponentImpl = this;

        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl;

        private Provider<LoginsStoreFactory> loginsStoreFactoryProvider;

        private LoginsController_Factory loginsControllerProvider;

        private Provider<LoginsAssistedFactory> loginsAssistedFactoryProvider;

        public LoginsFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
                RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl,
                LoginsFragment instanceParam, SubcomponentMarker marker) {
            this(hostFragmentComponentImpl, recoveryHostFragmentSubcomponentImpl, instanceParam);
        }

        private LoginsFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl, RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl, LoginsFragment instanceParam) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
            this.recoveryHostFragmentSubcomponentImpl = recoveryHostFragmentSubcomponentImpl;

            initialize(instanceParam);

        }

        private void initialize(final LoginsFragment instanceParam) {
            // Not memoized: each get() builds a new LoginsStoreFactory over the host's
            // StoreFactory.
            this.loginsStoreFactoryProvider = LoginsStoreFactory_Factory.create(RecoveryHostFragmentSubcomponentImpl.getProvideStoreFactoryProvider(recoveryHostFragmentSubcomponentImpl));
            this.loginsControllerProvider = LoginsController_Factory.create(loginsStoreFactoryProvider, LoginsRouter_Factory.create());
            this.loginsAssistedFactoryProvider = LoginsAssistedFactory_Impl.createFactoryProvider(loginsControllerProvider);
        }

        @Override
        public void inject(LoginsFragment fragment) {
            injectLoginsFragment(fragment);
        }

        private LoginsFragment injectLoginsFragment(LoginsFragment instance) {
            LoginsFragment_MembersInjector.injectControllerFactory(instance, loginsAssistedFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Input screen. Like Logins, it reuses the host's StoreFactory, and it also reads its initial
     * UserInfo from the fragment it was created with.
     */
    public static final class InputFragmentSubcomponentImpl
            implements RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent {
        private final InputFragmentSubcomponentImpl inputFragmentSubcomponentImpl = this;

        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl;

        private Provider<UserInfo> provideInitParamsProvider;

        private Provider<InputFragment> instanceProvider;

        private Provider<InputStoreFactory.Executor> executorProvider;

        private Provider<InputStoreFactory> inputStoreFactoryProvider;

        private InputController_Factory inputControllerProvider;

        private Provider<InputAssistedFactory> inputAssistedFactoryProvider;

        public InputFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
                RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl,
                InputModule inputModuleParam, InputFragment instanceParam, SubcomponentMarker marker) {
            this(hostFragmentComponentImpl, recoveryHostFragmentSubcomponentImpl, inputModuleParam, instanceParam);
        }

        /**
         * instanceProvider must be set before provideInitParamsProvider, and that before
         * executorProvider, because each create() receives the field's current value.
         */
        private void initialize(final InputModule inputModuleParam, final InputFragment instanceParam) {
            this.instanceProvider = InstanceFactory.create(instanceParam);
            // Memoized, so every Executor built by this subcomponent sees the same UserInfo.
            this.provideInitParamsProvider = DoubleCheck.provider(InputModule_ProvideInitParamsFactory.create(inputModuleParam, instanceProvider));
            // The Executor provider itself is not memoized: each get() builds a new Executor over
            // the shared dependencies, with the dispatcher provider coming from its own factory.
            this.executorProvider = InputStoreFactory_Executor_Factory.create(HostFragmentComponentImpl.getProvideViewModelProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getValidationRepositoryProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideRegistrationRepositoryProvider(hostFragmentComponentImpl), DispatcherProvider_Factory.create(), provideInitParamsProvider);
            this.inputStoreFactoryProvider = InputStoreFactory_Factory.create(RecoveryHostFragmentSubcomponentImpl.getProvideStoreFactoryProvider(recoveryHostFragmentSubcomponentImpl), executorProvider);
            this.inputControllerProvider = InputController_Factory.create(inputStoreFactoryProvider, InputRouter_Factory.create());
            this.inputAssistedFactoryProvider = InputAssistedFactory_Impl.createFactoryProvider(inputControllerProvider);
        }
    }
}
