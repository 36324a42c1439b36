/*
 * The login screen rests in this state, where it accepts user input and offers every login route:
 * credentials, code request, user agreement, social media, SSO, demo, external token and exported
 * token. Each route first asks StateSwitcher for the matching in-flight state. Only then does it
 * adjust the view and hand off to DefaultActions and/or RequestDelegate to start the work. The
 * in-flight states switch back here when the request completes or fails. credentialsChanged and
 * release are the only actions that stay in this state.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.states

import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.CredentialsChangedAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.DefaultActions
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.LoginAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.LoginByDemoAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.LoginByExportedTokenAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.LoginByExternalTokenAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.LoginBySocialMediaAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.LoginBySsoProvider
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.ReleaseAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.RequestCodeAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.UserAgreementAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates.RequestDelegate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

internal class LoginAndPasswordWaiting(
    private val switcher: StateSwitcher,
    private val view: ViewDelegate,
    private val requestDelegate: RequestDelegate,
    private val validator: Validator,
    private val config: AuthConfig,
    private val defaultActions: DefaultActions
) : State, LoginAction, RequestCodeAction, UserAgreementAction, ReleaseAction, CredentialsChangedAction,
    LoginBySocialMediaAction, LoginByDemoAction, LoginByExternalTokenAction, LoginByExportedTokenAction,
    LoginBySsoProvider {
    override fun loginBySocialMedia(
        data: SocialAuthData,
        login: String,
        password: String
    ) {
        // Enters SocialAuthDataSending, and everything after the switch is delegated to
        // DefaultActions.
        switcher.switchToSocialAuthDataSendingAndLoginWithPasswordWaiting()
        defaultActions.loginBySocialMedia(data, login, password)
    }

    override fun loginBySsoProvider(data: SocialAuthData) {
        // SSO login shares its in-flight state with the demo and token routes, so its result is
        // handled the same way as theirs.
        switcher.switchToDemoOrExternalTokenAuthAuthSending()
        view.disableControls(waitForProgress = true, distributeAuthVisible = false)
        // A null accessToken, code or firstName becomes an empty string, so the delegate never
        // receives null. For example, data carrying only a code sends accessToken "" and firstName
        // "".
        requestDelegate.loginBySsoProvider(accessToken = data.accessToken.orEmpty(), code = data.code.orEmpty(), firstName = data.firstName.orEmpty())
    }

    override fun login(login: String, password: String) {
        switcher.switchToLoginAndPasswordSending()
        defaultActions.login(login, password)
        // DefaultActions.login runs before RequestDelegate.login, so its effects are in place
        // before the request starts.
        requestDelegate.login(login, password)
    }

    override fun loginByDemo(demoKey: String) {
        // Distributed-auth and auto-discovery visibility are always opposite here. Both follow the
        // autoDiscoveryVisible setting, with the flag itself applied to the auto-discovery
        // control.
        val distributeAuthVisible = !config.autoDiscoveryVisible
        switcher.switchToDemoOrExternalTokenAuthAuthSending()
        // Among the routes into DemoOrExternalTokenAuthAuthSending, only demo login passes
        // waitForProgress = false. With autoDiscoveryVisible = true, distributeAuthVisible becomes
        // false and the auto-discovery control is shown.
        view.disableControls(
            waitForProgress = false,
            distributeAuthVisible = distributeAuthVisible,
            autoDiscoveryVisible = !distributeAuthVisible
        )
        requestDelegate.loginByDemo(demoKey)
    }

    override fun loginByExternalToken(externalKey: String) {
        switcher.switchToDemoOrExternalTokenAuthAuthSending()
        view.disableControls(
            waitForProgress = true,
            distributeAuthVisible = false
        )
        requestDelegate.loginByExternalToken(externalKey)
    }

    /**
     * The exported-token route matches the external-token route step for step and differs only in
     * the delegate method it calls.
     */
    override fun loginByExportedToken(externalKey: String) {
        switcher.switchToDemoOrExternalTokenAuthAuthSending()
        view.disableControls(
            waitForProgress = true,
            distributeAuthVisible = false
        )
        requestDelegate.loginByExportedToken(externalKey)
    }

    override fun requestCode(login: String, password: String) {
        // The view is not touched here. The check-code dialog is shown only once
        // RequestCodeSending sees the request complete.
        switcher.switchToRequestCodeSending()
        defaultActions.requestCode(login, password)
    }

    override fun userAgreement(login: String, password: String) {
        // The user-agreement route reuses LoginAndPasswordSending, so its outcome is handled
        // exactly like a plain login, including stopSearch. Unlike the token routes, it keeps
        // distributed auth visible and does not wait for progress.
        switcher.switchToLoginAndPasswordSending()
        view.disableControls(
            waitForProgress = false,
            distributeAuthVisible = true
        )
        requestDelegate.loginWithConfirmation(login, password)
    }

    override fun credentialsChanged(login: String, password: String) {
        defaultActions.credentialsChanged(login, password)
        // The button is enabled whenever the login is a valid phone, but it is visible only if the
        // password is also empty. For example, a valid phone with password "x" gives an enabled
        // but hidden button.
        view.requestCodeButtonEnabled(validator.validatePhone(login))
        val requestCodeButtonVisible = validator.validatePhone(login) && (password.isEmpty())
        view.showRequestCodeButton(requestCodeButtonVisible)
    }

    /**
     * Release is delegated unchanged, the same way each sending state does it.
     */
    override fun release() = defaultActions.release()
}
