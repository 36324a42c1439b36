/*
 * Supplies fallback reactions that states can reuse. Edits and finished requests re-enable
 * controls according to whether the login passes the phone check. Code requests and social-media
 * logins disable controls and hand the work to RequestDelegate, whose success and failure come
 * back through requestCompleted and error.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions

import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates.RequestDelegate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.states.StateSwitcher
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Набор действий по умолчанию, в зависимости от состояния конкретного экрана действия могут быть изменены.
 *
 * @property validator валидатор.
 * @property view делегат представления.
 * @property stateSwitcher сменщик состояний.
 * @property requestDelegate делегат запросов.
 */
internal class DefaultActions(
    private val validator: Validator,
    private val view: ViewDelegate,
    private val stateSwitcher: StateSwitcher,
    private val requestDelegate: RequestDelegate
) : CredentialsChangedAction, ErrorAction, LoginAction, ReleaseAction, RequestCodeAction, InitializationAction,
    RequestCompletedAction, LoginBySocialMediaAction, AutoDiscoveryAction {

    /** @SelfDocumented */
    override fun credentialsChanged(phoneOrLogin: String, passwordOrCode: String) {
        // The request-code button is shown only when the input passes the phone check; both field
        // errors are cleared on every edit.
        view.showRequestCodeButton(validator.validatePhone(phoneOrLogin))
        view.clearLoginError()
        view.clearPasswordError()
    }

    /** @SelfDocumented */
    override fun error(error: Throwable, phoneOrLogin: String, passwordOrCode: String) {
        view.enableControls(validator.validatePhone(phoneOrLogin))
        // These two exception types are not reported to the view, though controls are still
        // re-enabled above.
        when (error) {
            is SmsVerificationException, is PhoneFillingException -> Unit
            else -> view.error(error)
        }
    }

    /** @SelfDocumented */
    override fun initialize() {
        // Switches state before touching the view; false stands where other methods pass the phone
        // check result.
        stateSwitcher.switchToLoginAndPasswordWaiting()
        view.enableControls(false)
        view.clearCodeField()
        view.clearLoginError()
        view.clearPasswordError()
    }

    /** @SelfDocumented */
    override fun login(phoneOrLogin: String, passwordOrCode: String) {
        // Only disables controls and shows progress; no request is started here.
        view.disableControls(loginButton = false, progress = true)
    }

    /** @SelfDocumented */
    override fun loginBySocialMedia(data: SocialAuthData, phoneOrLogin: String, passwordOrCode: String) {
        view.disableControls(loginButton = true, progress = false)
        requestDelegate.loginBySocialMedia(data, phoneOrLogin, passwordOrCode)
    }

    /** @SelfDocumented */
    override fun release() {
        // The state is replaced before the pending request is disposed, so its callbacks cannot
        // reach it; clear also installs a fresh SerialDisposable for later requests.
        stateSwitcher.switchToReleased()
        requestDelegate.clear()
    }

    /** @SelfDocumented */
    override fun requestCode(phoneOrLogin: String, passwordOrCode: String) {
        view.disableControls(false, progress = false)
        view.clearCodeField()
        // Only phoneOrLogin reaches the procedure; passwordOrCode is carried along for the result
        // callbacks.
        requestDelegate.loginByPhone(phoneOrLogin, passwordOrCode)
    }

    /** @SelfDocumented */
    override fun requestCompleted(phoneOrLogin: String, passwordOrCode: String) {
        view.enableControls(validator.validatePhone(phoneOrLogin))
    }

    /** @SelfDocumented */
    override fun stopSearch() {
        view.stopSearch()
    }
}
