/*
 * Registers a Dagger Android injector for each login-flow fragment, each with its own
 * fragment-scoped subcomponent. Because HostFragmentComponent lists this module, these
 * subcomponents are its children, so every screen module can use the host-scoped bindings as well
 * as its own. Each fragment can only be injected if it has an entry here. Adding a screen
 * therefore means adding one abstract method with its scope and screen modules.
 */
package ru.gardetra.sbis.login.host.di

import dagger.Module
import dagger.android.AndroidInjectionModule
import dagger.android.ContributesAndroidInjector
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule
import ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment
import ru.gardetra.sbis.login.screens.invite.merge.di.InviteMergeModule
import ru.gardetra.sbis.login.screens.invite.reg.RegInviteFragment
import ru.gardetra.sbis.login.screens.invite.reg.di.RegInviteModule
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignModule
import ru.gardetra.sbis.login.screens.invite.sso.InviteSsoFragment
import ru.gardetra.sbis.login.screens.invite.sso.di.InviteSsoModule
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryModule
import ru.gardetra.sbis.login.screens.proxy.ProxyNotSetFragment
import ru.gardetra.sbis.login.screens.proxy.setup.ProxySetupFragment
import ru.gardetra.sbis.login.screens.proxy.setup.di.ProxySetupModule
import ru.gardetra.sbis.login.screens.recovery.RecoveryHostScope
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeModule
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingModule
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsModule
import ru.gardetra.sbis.login.screens.reg.intro.IntroFragment
import ru.gardetra.sbis.login.screens.reg.intro.di.IntroModule
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmModule
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputModule
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoBindModule
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment

/**
 * DI - Модуль с инжекторами фрагментов авторизации.
 */
@Module
internal abstract class FragmentInjectors {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            EntryModule::class,
            SsoBindModule::class
        ]
    )
    abstract fun bindEntryFragment(): EntryFragment

    /**
     * The invite registration screen has only its own module, so any other dependency must come
     * from the host component.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            RegInviteModule::class
        ]
    )
    abstract fun bindRegInviteFragment(): RegInviteFragment

    /**
     * The SSO panel pulls in both SSO modules. SsoBindModule is also listed for the entry and
     * invite-SSO screens, so each of those subcomponents builds its own copy of those bindings
     * rather than sharing one.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            SsoBindModule::class,
            SsoModule::class
        ]
    )
    abstract fun bindSsoFragment(): SsoPanelFragment

    /**
     * No screen module is listed, so this fragment can only receive bindings already present in
     * the host component.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindProxyNotSetFragment(): ProxyNotSetFragment

    /**
     * The proxy setup screen gets its own bindings from ProxySetupModule on top of the host
     * bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ProxySetupModule::class])
    abstract fun bindProxySetupFragment(): ProxySetupFragment

    /**
     * This subcomponent uses RecoveryHostScope instead of FragmentScope. It also includes
     * AndroidInjectionModule and RecoveryFragmentInjectors, so the recovery host gets its own
     * injector map for nested recovery fragments. Those nested fragments become grandchildren of
     * the host component.
     */
    @RecoveryHostScope
    @ContributesAndroidInjector(
        modules = [
            RecoveryHostModule::class,
            AndroidInjectionModule::class,
            RecoveryFragmentInjectors::class
        ]
    )
    /**
     * Objects scoped with RecoveryHostScope live as long as one RecoveryHostFragment's
     * subcomponent.
     */
    abstract fun bindRecoveryHostFragment(): RecoveryHostFragment

    /**
     * Provides the injector for CredsFragment, with CredsModule supplying its screen bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            CredsModule::class
        ]
    )
    abstract fun bindRegTeamFragment(): CredsFragment

    /**
     * The phone confirmation screen gets its bindings from PhoneConfirmModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            PhoneConfirmModule::class
        ]
    )
    abstract fun bindRegPhoneConfirmFragment(): PhoneConfirmFragment

    /**
     * The social-network input screen gets its bindings from SocInputModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SocInputModule::class])
    abstract fun bindRegSocInputFragment(): SocInputFragment

    /**
     * The blocked screen gets its bindings from BlockedModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [BlockedModule::class])
    abstract fun bindBlockedFragment(): BlockedFragment

    /**
     * The account type screen gets its bindings from AccountTypeModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [AccountTypeModule::class])
    abstract fun bindAccountType(): AccountTypeFragment

    /**
     * The billing screen gets its bindings from BillingModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [BillingModule::class])
    abstract fun bindRegBillingFragment(): BillingFragment

    /**
     * The invite sign screen gets its bindings from InviteSignModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [InviteSignModule::class])
    abstract fun bindInviteSignFragment(): InviteSignFragment

    /**
     * The invite SSO screen combines its own module with the shared SSO bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [InviteSsoModule::class, SsoBindModule::class])
    abstract fun bindInviteSsoFragment(): InviteSsoFragment

    /**
     * The invite merge screen gets its bindings from InviteMergeModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [InviteMergeModule::class])
    abstract fun bindInviteMergeFragment(): InviteMergeFragment

    /**
     * The intro screen gets its bindings from IntroModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [IntroModule::class])
    abstract fun bindIntroFragment(): IntroFragment
}
