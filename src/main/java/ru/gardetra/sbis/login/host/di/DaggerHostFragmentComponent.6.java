package ru.gardetra.sbis.login.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryAssistedFactory;
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory;
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs;
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryController_Factory;
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryRouter;
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment;
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeModule;
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStoreFactory;
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeController_Factory;
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeRouter;
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeRouter_Factory;
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment;
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsCaseProvider;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsModule;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsModule_ProvideArgsFactory;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory;
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsController_Factory;
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsRouter;
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsRouter_Factory;
import ru.gardetra.sbis.login.screens.reg.intro.IntroFragment;
import ru.gardetra.sbis.login.screens.reg.intro.IntroFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.intro.di.IntroAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.intro.di.IntroAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.reg.intro.di.IntroModule;
import ru.gardetra.sbis.login.screens.reg.intro.di.IntroModule_ProvideAgreementsFactory;
import ru.gardetra.sbis.login.screens.reg.intro.di.IntroModule_ProvideFilesFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.intro.di.IntroModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.intro.store.IntroStoreFactory;
import ru.gardetra.sbis.login.screens.reg.intro.store.IntroStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.intro.ui.IntroController_Factory;
import ru.gardetra.sbis.login.screens.reg.intro.ui.IntroRouter;
import ru.gardetra.sbis.login.screens.reg.intro.ui.IntroRouter_Factory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmModule;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmModule_ProvideCaseFactory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.PhoneConfirmStoreFactory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.PhoneConfirmStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmController_Factory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmRouter;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmRouter_Factory;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository;
import ru.gardetra.sbis.login.screens.sso.panel.data.contract.SsoInteractorSource;
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider;

/**
 * Dagger-generated host fragment component: holds the subcomponents that
 * build and inject the registration and entry fragments.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHostFragmentComponent {
  // Injector for one PhoneConfirmFragment. It takes the registration, auth, interactor, validation
  // and host-router providers from the host component and builds the screen's own store, router
  // and controller providers on top of them.
  public static final class PhoneConfirmFragmentSubcomponentImpl implements FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ru.gardetra.sbis.login.screens.reg.phone_confirm.store.Executor> executorProvider;

    private Provider<PhoneConfirmFragment> instanceProvider;

    private Provider<PhoneConfirmCase> provideCaseProvider;

    private Provider<PhoneConfirmStoreFactory> phoneConfirmStoreFactoryProvider;

    private Provider<PhoneConfirmRouter> phoneConfirmRouterProvider;

    private PhoneConfirmController_Factory phoneConfirmControllerProvider;

    private Provider<PhoneConfirmAssistedFactory> phoneConfirmAssistedFactoryProvider;

    /**
     * The host reference is assigned before initialize() because initialize() reads the shared
     * providers through it. Swapping these two lines would throw a NullPointerException.
     */
    private PhoneConfirmFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        PhoneConfirmModule phoneConfirmModuleParam, PhoneConfirmFragment instanceParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(phoneConfirmModuleParam, instanceParam);

    }

    /**
     * Each provider is built from fields assigned above it. The create() calls capture the field
     * values at call time, so moving a line above its inputs would wire in a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PhoneConfirmModule phoneConfirmModuleParam,
        final PhoneConfirmFragment instanceParam) {
      // This provider has no DoubleCheck wrapper, so every get() asks the module again. The screen
      // does not share one StoreFactory unless the module caches it.
      this.provideStoreFactoryProvider = PhoneConfirmModule_ProvideStoreFactoryFactory.create(phoneConfirmModuleParam);
      this.executorProvider = ru.gardetra.sbis.login.screens.reg.phone_confirm.store.Executor_Factory.create(HostFragmentComponentImpl.getProvideRegProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideAuthProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getInteractorProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getValidationRepositoryProvider(hostFragmentComponentImpl), DispatcherProvider_Factory.create());
      // Wraps the fragment this subcomponent was created for, so every get() returns that same
      // fragment. InstanceFactory.create rejects a null instance.
      this.instanceProvider = InstanceFactory.create(instanceParam);
      // The case depends on the fragment instance, which ties this subcomponent to a single
      // fragment.
      this.provideCaseProvider = PhoneConfirmModule_ProvideCaseFactory.create(phoneConfirmModuleParam, instanceProvider);
      // Unlike the other registration screens, the phone-confirm store factory also receives the
      // application provider.
      this.phoneConfirmStoreFactoryProvider = PhoneConfirmStoreFactory_Factory.create(HostFragmentComponentImpl.getApplicationProvider(hostFragmentComponentImpl), provideStoreFactoryProvider, executorProvider, provideCaseProvider);
      this.phoneConfirmRouterProvider = PhoneConfirmRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      // Kept as the concrete factory type because the assisted-factory implementation needs it to
      // build controllers on demand. The fragment receives this factory, not a ready controller.
      this.phoneConfirmControllerProvider = PhoneConfirmController_Factory.create(phoneConfirmStoreFactoryProvider, phoneConfirmRouterProvider);
      this.phoneConfirmAssistedFactoryProvider = PhoneConfirmAssistedFactory_Impl.createFactoryProvider(phoneConfirmControllerProvider);
    }

    @Override
    public void inject(PhoneConfirmFragment phoneConfirmFragment) {
      injectPhoneConfirmFragment(phoneConfirmFragment);
    }

    /**
     * The controller factory is injected before the config, and both are required. If getConfig()
     * returns null, checkNotNullFromComponent throws, and injection fails instead of leaving the
     * field null.
     */
    private PhoneConfirmFragment injectPhoneConfirmFragment(PhoneConfirmFragment instance) {
      PhoneConfirmFragment_MembersInjector.injectControllerFactory(instance, phoneConfirmAssistedFactoryProvider.get());
      PhoneConfirmFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }
  }

  // Injector for one IntroFragment. Its executor and file-picker factory both draw on the host's
  // auth dependency provider through IntroModule.
  public static final class IntroFragmentSubcomponentImpl implements FragmentInjectors_BindIntroFragment.IntroFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final IntroFragmentSubcomponentImpl introFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<AgreementsProvider> provideAgreementsProvider;

    private Provider<ru.gardetra.sbis.login.screens.reg.intro.store.Executor> executorProvider;

    private Provider<IntroStoreFactory> introStoreFactoryProvider;

    private Provider<IntroRouter> introRouterProvider;

    private Provider<SbisFilesPickerFactory> provideFilesFactoryProvider;

    private IntroController_Factory introControllerProvider;

    private Provider<IntroAssistedFactory> introAssistedFactoryProvider;

    private IntroFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        IntroModule introModuleParam, IntroFragment instanceParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(introModuleParam, instanceParam);

    }

    /**
     * The agreements provider must be assigned before the executor that consumes it. Assigning it
     * later would pass a null provider into Executor_Factory.create.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final IntroModule introModuleParam, final IntroFragment instanceParam) {
      this.provideStoreFactoryProvider = IntroModule_ProvideStoreFactoryFactory.create(introModuleParam);
      this.provideAgreementsProvider = IntroModule_ProvideAgreementsFactory.create(introModuleParam, HostFragmentComponentImpl.getAuthDependencyProvider(hostFragmentComponentImpl));
      this.executorProvider = ru.gardetra.sbis.login.screens.reg.intro.store.Executor_Factory.create(provideAgreementsProvider, HostFragmentComponentImpl.getProvideRegProcedureProvider(hostFragmentComponentImpl), DispatcherProvider_Factory.create());
      this.introStoreFactoryProvider = IntroStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      this.introRouterProvider = IntroRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      // The files-picker factory is built independently of the store chain, but it must exist
      // before the controller factory below captures it.
      this.provideFilesFactoryProvider = IntroModule_ProvideFilesFactoryFactory.create(introModuleParam, HostFragmentComponentImpl.getAuthDependencyProvider(hostFragmentComponentImpl));
      this.introControllerProvider = IntroController_Factory.create(introStoreFactoryProvider, introRouterProvider, provideFilesFactoryProvider);
      this.introAssistedFactoryProvider = IntroAssistedFactory_Impl.createFactoryProvider(introControllerProvider);
    }

    @Override
    public void inject(IntroFragment introFragment) {
      injectIntroFragment(introFragment);
    }

    private IntroFragment injectIntroFragment(IntroFragment instance) {
      IntroFragment_MembersInjector.injectControllerFactory(instance, introAssistedFactoryProvider.get());
      IntroFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }
  }

  // Injector for one CredsFragment. It is the only registration subcomponent shown that scopes its
  // StoreFactory.
  public static final class CredsFragmentSubcomponentImpl implements FragmentInjectors_BindRegTeamFragment.CredsFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final CredsFragmentSubcomponentImpl credsFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CredsFragment> instanceProvider;

    private Provider<CredsCaseProvider> provideArgsProvider;

    private Provider<ru.gardetra.sbis.login.screens.reg.creds.store.Executor> executorProvider;

    private Provider<CredsStoreFactory> credsStoreFactoryProvider;

    private Provider<CredsRouter> credsRouterProvider;

    private CredsController_Factory credsControllerProvider;

    private Provider<CredsAssistedFactory> credsAssistedFactoryProvider;

    private CredsFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        CredsModule credsModuleParam, CredsFragment instanceParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(credsModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CredsModule credsModuleParam,
        final CredsFragment instanceParam) {
      // DoubleCheck makes the module's StoreFactory lazy and cached. The first get() creates it,
      // and every later get() on this subcomponent returns the same instance, even across threads.
      this.provideStoreFactoryProvider = DoubleCheck.provider(CredsModule_ProvideStoreFactoryFactory.create(credsModuleParam));
      // The creds arguments are derived from this fragment, so the executor below depends on the
      // exact fragment being injected.
      this.instanceProvider = InstanceFactory.create(instanceParam);
      this.provideArgsProvider = CredsModule_ProvideArgsFactory.create(credsModuleParam, instanceProvider);
      // The executor takes six inputs: validation, registration, invite and auth procedures, a
      // fresh dispatcher provider and the fragment-derived arguments. provideArgsProvider must
      // already be assigned at this point.
      this.executorProvider = ru.gardetra.sbis.login.screens.reg.creds.store.Executor_Factory.create(HostFragmentComponentImpl.getValidationRepositoryProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideRegProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideInviteProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideAuthProcedureProvider(hostFragmentComponentImpl), DispatcherProvider_Factory.create(), provideArgsProvider);
      this.credsStoreFactoryProvider = CredsStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      this.credsRouterProvider = CredsRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      this.credsControllerProvider = CredsController_Factory.create(credsStoreFactoryProvider, credsRouterProvider);
      this.credsAssistedFactoryProvider = CredsAssistedFactory_Impl.createFactoryProvider(credsControllerProvider);
    }

    @Override
    public void inject(CredsFragment credsFragment) {
      injectCredsFragment(credsFragment);
    }

    /**
     * Same order and null rule as the other fragments. A null config from the login singleton
     * component aborts injection with an exception.
     */
    private CredsFragment injectCredsFragment(CredsFragment instance) {
      CredsFragment_MembersInjector.injectControllerFactory(instance, credsAssistedFactoryProvider.get());
      CredsFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }
  }

  // Injector for one AccountTypeFragment.
  public static final class AccountTypeFragmentSubcomponentImpl implements FragmentInjectors_BindAccountType.AccountTypeFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final AccountTypeFragmentSubcomponentImpl accountTypeFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ru.gardetra.sbis.login.screens.reg.account_type.store.Executor> executorProvider;

    private Provider<AccountTypeStoreFactory> accountTypeStoreFactoryProvider;

    private Provider<AccountTypeRouter> accountTypeRouterProvider;

    private AccountTypeController_Factory accountTypeControllerProvider;

    private Provider<AccountTypeAssistedFactory> accountTypeAssistedFactoryProvider;

    private AccountTypeFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        AccountTypeModule accountTypeModuleParam, AccountTypeFragment instanceParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(accountTypeModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountTypeModule accountTypeModuleParam,
        final AccountTypeFragment instanceParam) {
      this.provideStoreFactoryProvider = AccountTypeModule_ProvideStoreFactoryFactory.create(accountTypeModuleParam);
      // The executor reaches the auth config through the host's provider. The fragment field below
      // is filled by calling getConfig() on the login singleton component at injection time.
      this.executorProvider = ru.gardetra.sbis.login.screens.reg.account_type.store.Executor_Factory.create(HostFragmentComponentImpl.getProvideRegProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getAuthConfigProvider(hostFragmentComponentImpl), DispatcherProvider_Factory.create());
      this.accountTypeStoreFactoryProvider = AccountTypeStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      this.accountTypeRouterProvider = AccountTypeRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      this.accountTypeControllerProvider = AccountTypeController_Factory.create(accountTypeStoreFactoryProvider, accountTypeRouterProvider);
      this.accountTypeAssistedFactoryProvider = AccountTypeAssistedFactory_Impl.createFactoryProvider(accountTypeControllerProvider);
    }

    @Override
    public void inject(AccountTypeFragment accountTypeFragment) {
      injectAccountTypeFragment(accountTypeFragment);
    }

    /**
     * Each inject() call asks the assisted-factory provider for its factory and reads the config
     * again. Injecting the same fragment twice therefore overwrites both fields.
     */
    private AccountTypeFragment injectAccountTypeFragment(AccountTypeFragment instance) {
      AccountTypeFragment_MembersInjector.injectControllerFactory(instance, accountTypeAssistedFactoryProvider.get());
      AccountTypeFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }
  }

  // Injector for one EntryFragment. It holds providers for the entry store and its executor,
  // router, controller and assisted factory, the entry screen arguments, the fragment instance,
  // and the SSO interactor source and repository.
  public static final class EntryFragmentSubcomponentImpl implements FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final EntryFragmentSubcomponentImpl entryFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    /**
     * The executor type is nested in EntryStoreFactory rather than declared in a separate store
     * package like those of the registration screens.
     */
    private Provider<EntryStoreFactory.ExecutorImpl> executorImplProvider;

    private Provider<EntryStoreFactory> entryStoreFactoryProvider;

    private Provider<EntryRouter> entryRouterProvider;

    private EntryController_Factory entryControllerProvider;

    private Provider<EntryAssistedFactory> entryAssistedFactoryProvider;

    /**
     * The screen arguments are held separately from the fragment instance provider declared below.
     */
    private Provider<EntryScreenArgs> provideEntryArgsProvider;

    private Provider<EntryFragment> instanceProvider;

    private Provider<SsoInteractorSource> ssoInteractorSourceProvider;

    private Provider<SsoRepository> ssoRepositoryProvider;
  }
}
