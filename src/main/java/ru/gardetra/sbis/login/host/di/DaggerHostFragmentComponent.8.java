package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule;
import ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment;
import ru.gardetra.sbis.login.screens.invite.merge.di.InviteMergeModule;
import ru.gardetra.sbis.login.screens.invite.reg.RegInviteFragment;
import ru.gardetra.sbis.login.screens.invite.reg.di.RegInviteModule;
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment;
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignModule;
import ru.gardetra.sbis.login.screens.invite.sso.InviteSsoFragment;
import ru.gardetra.sbis.login.screens.invite.sso.di.InviteSsoModule;
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryModule;
import ru.gardetra.sbis.login.screens.proxy.ProxyNotSetFragment;
import ru.gardetra.sbis.login.screens.proxy.setup.ProxySetupFragment;
import ru.gardetra.sbis.login.screens.proxy.setup.di.ProxySetupModule;
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment;
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule;
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment;
import ru.gardetra.sbis.login.screens.recovery.input.di.InputModule;
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment;
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeModule;
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingModule;
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsModule;
import ru.gardetra.sbis.login.screens.reg.intro.IntroFragment;
import ru.gardetra.sbis.login.screens.reg.intro.di.IntroModule;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmModule;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputModule;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment;

/**
 * This holder class is final and only groups the subcomponent factories; each factory is bound to
 * one HostFragmentComponentImpl passed at construction.
 */
@DaggerGenerated
public final class DaggerHostFragmentComponent {

    /**
     * This factory is nested one level deeper than the rest. It needs both the host component and
     * a recovery host subcomponent, so it cannot be created from the host component alone.
     */
    public static final class InputFragmentSubcomponentFactory
            implements RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;
        /**
         * This is the recovery host subcomponent this factory belongs to. Every InputFragment
         * subcomponent this factory creates is parented by this same instance.
         */
        private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl;

        /**
         * The constructor is private, so only code inside DaggerHostFragmentComponent can create
         * this factory and bind it to a recovery host subcomponent.
         */
        private InputFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl,
                RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
            this.recoveryHostFragmentSubcomponentImpl = recoveryHostFragmentSubcomponentImpl;
        }

        @Override
        public RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent create(InputFragment fragment) {
            // A null fragment throws NullPointerException here, before any subcomponent or module
            // is created, so the Impl constructor never receives null.
            Preconditions.checkNotNull(fragment);
            // Each call builds a new InputModule, so module state is never shared between two
            // InputFragment instances. The recovery host subcomponent is passed in with the parent
            // component, so this fragment's subcomponent hangs under the recovery host rather than
            // directly under the host component.
            return new InputFragmentSubcomponentImpl(hostFragmentComponentImpl, recoveryHostFragmentSubcomponentImpl, new InputModule(), fragment);
        }
    }

    /**
     * This factory has the same two-level parentage as InputFragmentSubcomponentFactory. Its
     * create method checks for null in the same way but passes no module.
     */
    public static final class RecoveryPasswordFragmentSubcomponentFactory
            implements RecoveryFragmentInjectors_BindRecoveryEnterFragment.RecoveryPasswordFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        /**
         * This field holds the recovery host subcomponent that becomes the parent of each
         * password-fragment subcomponent; it is the same instance for every create call on this
         * factory.
         */
        private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl;

        private RecoveryPasswordFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl, RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
            this.recoveryHostFragmentSubcomponentImpl = recoveryHostFragmentSubcomponentImpl;
        }

        @Override
        public RecoveryFragmentInjectors_BindRecoveryEnterFragment.RecoveryPasswordFragmentSubcomponent create(RecoveryPasswordFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Unlike the input factory, no module instance is passed, so this subcomponent is
            // built from the parent chain and the fragment alone.
            return new RecoveryPasswordFragmentSubcomponentImpl(hostFragmentComponentImpl, recoveryHostFragmentSubcomponentImpl, fragment);
        }
    }

    /**
     * This factory creates the recovery host subcomponent, which is the parent for the recovery
     * input and password subcomponents.
     */
    public static final class RecoveryHostFragmentSubcomponentFactory
            implements FragmentInjectors_BindRecoveryHostFragment.RecoveryHostFragmentSubcomponent.Factory {
        /**
         * Every factory at this level keeps only the host component reference. Each create call
         * returns a new subcomponent that shares this parent.
         */
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private RecoveryHostFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindRecoveryHostFragment.RecoveryHostFragmentSubcomponent create(RecoveryHostFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new RecoveryHostModule is made on each call. The recovery input and password
            // factories above take the resulting RecoveryHostFragmentSubcomponentImpl as their
            // parent, so those screens depend on a recovery host subcomponent existing first.
            return new RecoveryHostFragmentSubcomponentImpl(hostFragmentComponentImpl, new RecoveryHostModule(), fragment);
        }
    }

    public static final class ProxySetupFragmentSubcomponentFactory
            implements FragmentInjectors_BindProxySetupFragment.ProxySetupFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private ProxySetupFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindProxySetupFragment.ProxySetupFragmentSubcomponent create(ProxySetupFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new ProxySetupModule is passed on each call, so two ProxySetupFragment instances
            // never share a module object.
            return new ProxySetupFragmentSubcomponentImpl(hostFragmentComponentImpl, new ProxySetupModule(), fragment);
        }
    }

    public static final class ProxyNotSetFragmentSubcomponentFactory
            implements FragmentInjectors_BindProxyNotSetFragment.ProxyNotSetFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private ProxyNotSetFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindProxyNotSetFragment.ProxyNotSetFragmentSubcomponent create(ProxyNotSetFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // No module is passed for this fragment, unlike the other host-level factories, so its
            // subcomponent gets only the host component and the fragment itself.
            return new ProxyNotSetFragmentSubcomponentImpl(hostFragmentComponentImpl, fragment);
        }
    }

    public static final class InviteSsoFragmentSubcomponentFactory
            implements FragmentInjectors_BindInviteSsoFragment.InviteSsoFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private InviteSsoFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindInviteSsoFragment.InviteSsoFragmentSubcomponent create(InviteSsoFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // This follows the same pattern as the other host-level factories: a null check, then
            // a new module, then a new subcomponent for the given fragment.
            return new InviteSsoFragmentSubcomponentImpl(hostFragmentComponentImpl, new InviteSsoModule(), fragment);
        }
    }

    public static final class InviteMergeFragmentSubcomponentFactory
            implements FragmentInjectors_BindInviteMergeFragment.InviteMergeFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private InviteMergeFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindInviteMergeFragment.InviteMergeFragmentSubcomponent create(InviteMergeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InviteMergeFragmentSubcomponentImpl(hostFragmentComponentImpl, new InviteMergeModule(), fragment);
        }
    }

    public static final class InviteSignFragmentSubcomponentFactory
            implements FragmentInjectors_BindInviteSignFragment.InviteSignFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private InviteSignFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindInviteSignFragment.InviteSignFragmentSubcomponent create(InviteSignFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InviteSignFragmentSubcomponentImpl(hostFragmentComponentImpl, new InviteSignModule(), fragment);
        }
    }

    public static final class RegInviteFragmentSubcomponentFactory
            implements FragmentInjectors_BindRegInviteFragment.RegInviteFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private RegInviteFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindRegInviteFragment.RegInviteFragmentSubcomponent create(RegInviteFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RegInviteFragmentSubcomponentImpl(hostFragmentComponentImpl, new RegInviteModule(), fragment);
        }
    }

    public static final class BillingFragmentSubcomponentFactory
            implements FragmentInjectors_BindRegBillingFragment.BillingFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private BillingFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindRegBillingFragment.BillingFragmentSubcomponent create(BillingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BillingFragmentSubcomponentImpl(hostFragmentComponentImpl, new BillingModule(), fragment);
        }
    }

    public static final class SocInputFragmentSubcomponentFactory
            implements FragmentInjectors_BindRegSocInputFragment.SocInputFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private SocInputFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindRegSocInputFragment.SocInputFragmentSubcomponent create(SocInputFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SocInputFragmentSubcomponentImpl(hostFragmentComponentImpl, new SocInputModule(), fragment);
        }
    }

    public static final class PhoneConfirmFragmentSubcomponentFactory
            implements FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private PhoneConfirmFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent create(PhoneConfirmFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PhoneConfirmFragmentSubcomponentImpl(hostFragmentComponentImpl, new PhoneConfirmModule(), fragment);
        }
    }

    public static final class IntroFragmentSubcomponentFactory
            implements FragmentInjectors_BindIntroFragment.IntroFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private IntroFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindIntroFragment.IntroFragmentSubcomponent create(IntroFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new IntroFragmentSubcomponentImpl(hostFragmentComponentImpl, new IntroModule(), fragment);
        }
    }

    /**
     * The interface is named BindRegTeamFragment while the fragment type is CredsFragment.
     * Renaming either side has to keep this pairing.
     */
    public static final class CredsFragmentSubcomponentFactory
            implements FragmentInjectors_BindRegTeamFragment.CredsFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private CredsFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindRegTeamFragment.CredsFragmentSubcomponent create(CredsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CredsFragmentSubcomponentImpl(hostFragmentComponentImpl, new CredsModule(), fragment);
        }
    }

    public static final class AccountTypeFragmentSubcomponentFactory
            implements FragmentInjectors_BindAccountType.AccountTypeFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private AccountTypeFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindAccountType.AccountTypeFragmentSubcomponent create(AccountTypeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AccountTypeFragmentSubcomponentImpl(hostFragmentComponentImpl, new AccountTypeModule(), fragment);
        }
    }

    public static final class EntryFragmentSubcomponentFactory
            implements FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private EntryFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent create(EntryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EntryFragmentSubcomponentImpl(hostFragmentComponentImpl, new EntryModule(), fragment);
        }
    }

    public static final class SsoPanelFragmentSubcomponentFactory
            implements FragmentInjectors_BindSsoFragment.SsoPanelFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private SsoPanelFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindSsoFragment.SsoPanelFragmentSubcomponent create(SsoPanelFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new SsoModule is created per SsoPanelFragment. The package of the fragment differs
            // from that of its module, and both must stay importable here.
            return new SsoPanelFragmentSubcomponentImpl(hostFragmentComponentImpl, new SsoModule(), fragment);
        }
    }

    public static final class BlockedFragmentSubcomponentFactory
            implements FragmentInjectors_BindBlockedFragment.BlockedFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private BlockedFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindBlockedFragment.BlockedFragmentSubcomponent create(BlockedFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A null fragment fails at the check above, and otherwise a new BlockedModule and
            // subcomponent are made for each call.
            return new BlockedFragmentSubcomponentImpl(hostFragmentComponentImpl, new BlockedModule(), fragment);
        }
    }
}
