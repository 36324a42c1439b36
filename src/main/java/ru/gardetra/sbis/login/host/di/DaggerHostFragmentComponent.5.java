package ru.gardetra.sbis.login.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.screens.invite.data.InviteParams;
import ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment;
import ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.invite.merge.di.InviteMergeAssistedFactory;
import ru.gardetra.sbis.login.screens.invite.merge.di.InviteMergeModule;
import ru.gardetra.sbis.login.screens.invite.reg.RegInviteFragment;
import ru.gardetra.sbis.login.screens.invite.reg.RegInviteFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.invite.reg.di.RegInviteAssistedFactory;
import ru.gardetra.sbis.login.screens.invite.reg.di.RegInviteAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.invite.reg.di.RegInviteModule;
import ru.gardetra.sbis.login.screens.invite.reg.di.RegInviteModule_ProvideArgsFactory;
import ru.gardetra.sbis.login.screens.invite.reg.di.RegInviteModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.invite.reg.store.RegInviteStoreFactory;
import ru.gardetra.sbis.login.screens.invite.reg.store.RegInviteStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.invite.reg.ui.RegInviteController_Factory;
import ru.gardetra.sbis.login.screens.invite.reg.ui.RegInviteRouter;
import ru.gardetra.sbis.login.screens.invite.reg.ui.RegInviteRouter_Factory;
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment;
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignAssistedFactory;
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignModule;
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStoreFactory;
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignController_Factory;
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment;
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.billing.di.AccountTypeProvider;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingModule;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingModule_ProvideAccTypeFactory;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStoreFactory;
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingController_Factory;
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingRouter;
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingRouter_Factory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.PhoneConfirmStoreFactory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmController_Factory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmRouter;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputModule;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputModule_ProvideArgsFactory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStoreFactory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.data.SocInputScreenArgs;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputController_Factory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputRouter;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputRouter_Factory;

/**
 * Container for per-fragment subcomponents of the host fragment graph. Each nested implementation
 * wires one login or registration screen from its module, the fragment instance and providers
 * taken from the host component.
 */
@DaggerGenerated
public final class DaggerHostFragmentComponent {

  public static final class InviteMergeFragmentSubcomponentImpl
      implements FragmentInjectors_BindInviteMergeFragment.InviteMergeFragmentSubcomponent {
    private Provider<InviteMergeAssistedFactory> inviteMergeAssistedFactoryProvider;

    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private InviteMergeFragment injectInviteMergeFragment(InviteMergeFragment instance) {
      // The assisted factory provider is read on every injection, so it must be assigned before
      // inject is called on this subcomponent.
      InviteMergeFragment_MembersInjector.injectControllerFactory(instance, inviteMergeAssistedFactoryProvider.get());
      // A null config from the singleton component raises a NullPointerException at injection
      // time.
      InviteMergeFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }

    private InviteMergeFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        InviteMergeModule module, InviteMergeFragment fragment) {
      // Stored before initialize runs because the provider wiring reads the host's shared
      // providers, such as the invite procedure, validator, host router and application, through
      // this reference.
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(module, fragment);
    }

    @Override
    public void inject(InviteMergeFragment fragment) {
      injectInviteMergeFragment(fragment);
    }
  }

  public static final class InviteSignFragmentSubcomponentImpl
      implements FragmentInjectors_BindInviteSignFragment.InviteSignFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final InviteSignFragmentSubcomponentImpl inviteSignFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ru.gardetra.sbis.login.screens.invite.sign.store.Executor> executorProvider;

    private Provider<InviteSignStoreFactory> inviteSignStoreFactoryProvider;

    private InviteSignController_Factory inviteSignControllerProvider;

    private Provider<InviteSignAssistedFactory> inviteSignAssistedFactoryProvider;

    private InviteSignFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        InviteSignModule module, InviteSignFragment fragment) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(module, fragment);
    }

    /**
     * Each provider is built from the ones assigned above it. The create calls capture the current
     * field values, so moving a line above the one that assigns its input would hand a null
     * provider into the chain and fail only later, on get().
     */
    private void initialize(final InviteSignModule module, final InviteSignFragment fragment) {
      this.provideStoreFactoryProvider = InviteSignModule_ProvideStoreFactoryFactory.create(module);
      // The sign executor depends only on the host's invite procedure. Unlike the registration
      // screens it takes no screen arguments or validator.
      this.executorProvider = ru.gardetra.sbis.login.screens.invite.sign.store.Executor_Factory.create(HostFragmentComponentImpl.getProvideInviteProcedureProvider(hostFragmentComponentImpl));
      this.inviteSignStoreFactoryProvider = InviteSignStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      this.inviteSignControllerProvider = InviteSignController_Factory.create(inviteSignStoreFactoryProvider);
      this.inviteSignAssistedFactoryProvider = InviteSignAssistedFactory_Impl.createFactoryProvider(inviteSignControllerProvider);
    }

    @Override
    public void inject(InviteSignFragment fragment) {
      injectInviteSignFragment(fragment);
    }

    /**
     * The auth config is fetched from the singleton component on every injection rather than held
     * in a field. A null config fails here with a NullPointerException instead of reaching the
     * fragment.
     */
    private InviteSignFragment injectInviteSignFragment(InviteSignFragment instance) {
      InviteSignFragment_MembersInjector.injectControllerFactory(instance, inviteSignAssistedFactoryProvider.get());
      InviteSignFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }
  }

  public static final class RegInviteFragmentSubcomponentImpl
      implements FragmentInjectors_BindRegInviteFragment.RegInviteFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final RegInviteFragmentSubcomponentImpl regInviteFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<RegInviteFragment> instanceProvider;

    private Provider<InviteParams> provideArgsProvider;

    private Provider<ru.gardetra.sbis.login.screens.invite.reg.store.Executor> executorProvider;

    private Provider<RegInviteStoreFactory> regInviteStoreFactoryProvider;

    private Provider<RegInviteRouter> regInviteRouterProvider;

    private RegInviteController_Factory regInviteControllerProvider;

    private Provider<RegInviteAssistedFactory> regInviteAssistedFactoryProvider;

    private RegInviteFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        RegInviteModule module, RegInviteFragment fragmentParams) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(module, fragmentParams);
    }

    private void initialize(final RegInviteModule module, final RegInviteFragment fragmentParams) {
      this.provideStoreFactoryProvider = RegInviteModule_ProvideStoreFactoryFactory.create(module);
      // Wraps the fragment so the module can read screen arguments from it. InstanceFactory
      // rejects a null instance, so a subcomponent cannot be built without the fragment. Despite
      // the parameter name, this is the fragment itself, not a separate parameter object.
      this.instanceProvider = InstanceFactory.create(fragmentParams);
      // The invite arguments are derived from the fragment by the module, so they reflect the
      // fragment at the time get() is called.
      this.provideArgsProvider = RegInviteModule_ProvideArgsFactory.create(module, instanceProvider);
      // The argument order must match the executor's constructor: invite procedure, validator,
      // dispatchers, then arguments. The dispatcher factory takes no inputs and is created fresh
      // for this graph.
      this.executorProvider = ru.gardetra.sbis.login.screens.invite.reg.store.Executor_Factory.create(HostFragmentComponentImpl.getProvideInviteProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getValidatorProvider(hostFragmentComponentImpl), DispatcherProvider_Factory.create(), provideArgsProvider);
      this.regInviteStoreFactoryProvider = RegInviteStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      this.regInviteRouterProvider = RegInviteRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      this.regInviteControllerProvider = RegInviteController_Factory.create(regInviteStoreFactoryProvider, regInviteRouterProvider);
      this.regInviteAssistedFactoryProvider = RegInviteAssistedFactory_Impl.createFactoryProvider(regInviteControllerProvider);
    }

    @Override
    public void inject(RegInviteFragment fragmentParams) {
      injectRegInviteFragment(fragmentParams);
    }

    private RegInviteFragment injectRegInviteFragment(RegInviteFragment instance) {
      // The controller factory is set first and the auth config second. Both are plain member
      // injections on the same instance, so the fragment sees neither until this method returns.
      RegInviteFragment_MembersInjector.injectControllerFactory(instance, regInviteAssistedFactoryProvider.get());
      RegInviteFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }
  }

  public static final class BillingFragmentSubcomponentImpl
      implements FragmentInjectors_BindRegBillingFragment.BillingFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final BillingFragmentSubcomponentImpl billingFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<BillingFragment> instanceProvider;

    private Provider<AccountTypeProvider> provideAccTypeProvider;

    private Provider<ru.gardetra.sbis.login.screens.reg.billing.store.Executor> executorProvider;

    private Provider<BillingStoreFactory> billingStoreFactoryProvider;

    private Provider<BillingRouter> billingRouterProvider;

    private BillingController_Factory billingControllerProvider;

    private Provider<BillingAssistedFactory> billingAssistedFactoryProvider;

    private BillingFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        BillingModule module, BillingFragment fragment) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(module, fragment);
    }

    private void initialize(final BillingModule module, final BillingFragment fragment) {
      this.provideStoreFactoryProvider = BillingModule_ProvideStoreFactoryFactory.create(module);
      // The fragment is wrapped so the account type can be derived from it. This requires a
      // non-null fragment at subcomponent creation.
      this.instanceProvider = InstanceFactory.create(fragment);
      // One account type provider feeds both the executor and the store factory below, so both
      // read the type from the same fragment through the module.
      this.provideAccTypeProvider = BillingModule_ProvideAccTypeFactory.create(module, instanceProvider);
      // The billing executor is the only one here that also takes the application and the auth
      // config provider from the host. Swapping arguments of the same provider type would compile
      // silently only if the types match, so keep the order aligned with the executor's
      // constructor.
      this.executorProvider = ru.gardetra.sbis.login.screens.reg.billing.store.Executor_Factory.create(HostFragmentComponentImpl.getApplicationProvider(hostFragmentComponentImpl), provideAccTypeProvider, HostFragmentComponentImpl.getProvideRegProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getAuthConfigProvider(hostFragmentComponentImpl));
      // The application provider is passed again here, separately from the executor, so the store
      // factory receives it directly.
      this.billingStoreFactoryProvider = BillingStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider, HostFragmentComponentImpl.getApplicationProvider(hostFragmentComponentImpl), provideAccTypeProvider);
      this.billingRouterProvider = BillingRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      this.billingControllerProvider = BillingController_Factory.create(billingStoreFactoryProvider, billingRouterProvider);
      this.billingAssistedFactoryProvider = BillingAssistedFactory_Impl.createFactoryProvider(billingControllerProvider);
    }

    @Override
    public void inject(BillingFragment fragment) {
      injectBillingFragment(fragment);
    }

    private BillingFragment injectBillingFragment(BillingFragment instance) {
      BillingFragment_MembersInjector.injectControllerFactory(instance, billingAssistedFactoryProvider.get());
      BillingFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }
  }

  public static final class SocInputFragmentSubcomponentImpl
      implements FragmentInjectors_BindRegSocInputFragment.SocInputFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final SocInputFragmentSubcomponentImpl socInputFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<SocInputFragment> instanceProvider;

    private Provider<SocInputScreenArgs> provideArgsProvider;

    private Provider<ru.gardetra.sbis.login.screens.reg.soc_net_input.store.Executor> executorProvider;

    private Provider<SocInputStoreFactory> socInputStoreFactoryProvider;

    private Provider<SocInputRouter> socInputRouterProvider;

    private SocInputController_Factory socInputControllerProvider;

    private Provider<SocInputAssistedFactory> socInputAssistedFactoryProvider;

    private SocInputFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        SocInputModule module, SocInputFragment fragment) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(module, fragment);
    }

    private void initialize(final SocInputModule module, final SocInputFragment fragment) {
      this.provideStoreFactoryProvider = SocInputModule_ProvideStoreFactoryFactory.create(module);
      this.instanceProvider = InstanceFactory.create(fragment);
      this.provideArgsProvider = SocInputModule_ProvideArgsFactory.create(module, instanceProvider);
      // The social-input executor combines the registration procedure, the auth procedure
      // repository, the validator, the dispatchers and the screen arguments. Its argument order
      // differs from the invite registration executor, so the two lines cannot be copied into each
      // other.
      this.executorProvider = ru.gardetra.sbis.login.screens.reg.soc_net_input.store.Executor_Factory.create(HostFragmentComponentImpl.getProvideRegProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideAuthProcedureRepositoryProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getValidatorProvider(hostFragmentComponentImpl), DispatcherProvider_Factory.create(), provideArgsProvider);
      // The store factory here takes the application first, before the store factory provider.
      // This order is unlike the invite and billing store factories.
      this.socInputStoreFactoryProvider = SocInputStoreFactory_Factory.create(HostFragmentComponentImpl.getApplicationProvider(hostFragmentComponentImpl), provideStoreFactoryProvider, executorProvider);
      this.socInputRouterProvider = SocInputRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      this.socInputControllerProvider = SocInputController_Factory.create(socInputStoreFactoryProvider, socInputRouterProvider);
      this.socInputAssistedFactoryProvider = SocInputAssistedFactory_Impl.createFactoryProvider(socInputControllerProvider);
    }

    @Override
    public void inject(SocInputFragment fragment) {
      injectSocInputFragment(fragment);
    }

    private SocInputFragment injectSocInputFragment(SocInputFragment instance) {
      SocInputFragment_MembersInjector.injectControllerFactory(instance, socInputAssistedFactoryProvider.get());
      SocInputFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }
  }

  /**
   * Holds providers for the phone confirmation screen. Its case and arguments come from the
   * fragment instance, as with the other registration screens.
   */
  public static final class PhoneConfirmFragmentSubcomponentImpl
      implements FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent {
    private final PhoneConfirmFragmentSubcomponentImpl phoneConfirmFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<PhoneConfirmCase> provideCaseProvider;

    private Provider<PhoneConfirmFragment> instanceProvider;

    private Provider<ru.gardetra.sbis.login.screens.reg.phone_confirm.store.Executor> executorProvider;

    private Provider<PhoneConfirmStoreFactory> phoneConfirmStoreFactoryProvider;

    private Provider<PhoneConfirmRouter> phoneConfirmRouterProvider;

    private PhoneConfirmController_Factory phoneConfirmControllerProvider;

    private Provider<PhoneConfirmAssistedFactory> phoneConfirmAssistedFactoryProvider;
  }
}
