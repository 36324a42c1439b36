/*
 * Routes each screen event to the current state object. Every public method casts state to the
 * matching action interface and calls it; if the state does not implement that interface, the
 * event is dropped with no effect. Behaviour therefore changes only by replacing state, and
 * StateSwitcher is handed this automate for that. The view and state properties are lateinit, so
 * initialization must run before any other call, or reading them throws
 * UninitializedPropertyAccessException. Request results come back later through RequestDelegate,
 * which reads automate.state when a request finishes, so they reach whatever state is current at
 * that moment.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate

import javax.inject.Inject

import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.CredentialsChangedAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.InitializationAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.LoginAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.LoginByDemoAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.LoginByExportedTokenAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.LoginByExternalTokenAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.LoginBySocialMediaAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.LoginBySsoProvider
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.ReleaseAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.RequestCodeAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.UserAgreementAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.states.State
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.states.StateSwitcher
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Автомат.
 *
 * @property stateSwitcher сменщик состояний.
 */
@FragmentScope
class Automate @Inject constructor(private val stateSwitcher: StateSwitcher) {

    /** Состояние автомата. */
    lateinit var state: State

    /** Ссылка на делегат методов view. */
    lateinit var view: ViewDelegate

    /** @SelfDocumented */
    fun credentialsChanged(phoneOrLogin: String, passwordOrCode: String) {
        (state as? CredentialsChangedAction)?.credentialsChanged(phoneOrLogin, passwordOrCode)
    }

    /** @SelfDocumented */
    fun initialization(viewDelegate: ViewDelegate) {
        // The delegate is stored before the switcher is called, so anything reading view through
        // this automate during the switch already sees it.
        view = viewDelegate
        // State is read right after this call, so it must be assigned by then. initialize then
        // runs only if that state implements InitializationAction.
        stateSwitcher.switchToInitial(this, view)
        (state as? InitializationAction)?.initialize()
    }

    /** @SelfDocumented */
    fun login(phoneOrLogin: String, passwordOrCode: String) {
        (state as? LoginAction)?.login(phoneOrLogin, passwordOrCode)
    }

    /** @SelfDocumented */
    fun loginByDemo(value: String = "") {
        (state as? LoginByDemoAction)?.loginByDemo(value)
    }

    /** @SelfDocumented */
    fun loginByExportedToken(token: String) {
        (state as? LoginByExportedTokenAction)?.loginByExportedToken(token)
    }

    /** @SelfDocumented */
    fun loginByExternalToken(token: String) {
        (state as? LoginByExternalTokenAction)?.loginByExternalToken(token)
    }

    /** @SelfDocumented */
    fun loginBySocialMedia(data: SocialAuthData, phoneOrLogin: String, passwordOrCode: String) {
        (state as? LoginBySocialMediaAction)?.loginBySocialMedia(data, phoneOrLogin, passwordOrCode)
    }

    /** @SelfDocumented */
    fun loginBySsoProvider(data: SocialAuthData) {
        (state as? LoginBySsoProvider)?.loginBySsoProvider(data)
    }

    /** @SelfDocumented */
    fun release() {
        (state as? ReleaseAction)?.release()
    }

    /** @SelfDocumented */
    fun requestCode(phoneOrLogin: String, passwordOrCode: String) {
        (state as? RequestCodeAction)?.requestCode(phoneOrLogin, passwordOrCode)
    }

    /** @SelfDocumented */
    fun userAgreement(phoneOrLogin: String, passwordOrCode: String) {
        (state as? UserAgreementAction)?.userAgreement(phoneOrLogin, passwordOrCode)
    }
}
