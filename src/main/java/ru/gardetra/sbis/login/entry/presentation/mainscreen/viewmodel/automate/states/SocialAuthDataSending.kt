/*
 * The automate is in this state while a social-media login is running;
 * switchToSocialAuthDataSendingAndLoginWithPasswordWaiting enters it. Success and failure both
 * restore LoginAndPasswordWaiting before delegating to DefaultActions.requestCompleted or
 * DefaultActions.error. It differs from RequestCodeSending only in that no check-code dialog is
 * shown.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.states

import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.DefaultActions
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.ErrorAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.ReleaseAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.RequestCompletedAction

internal class SocialAuthDataSending(
    private val stateSwitcher: StateSwitcher,
    private val defaultActions: DefaultActions
): State, RequestCompletedAction, ErrorAction, ReleaseAction {
    override fun requestCompleted(login: String, password: String) {
        // Unlike DemoOrExternalTokenAuthAuthSending, completion is also forwarded to
        // DefaultActions here.
        stateSwitcher.switchToLoginAndPasswordWaiting()
        defaultActions.requestCompleted(login, password)
    }

    override fun error(exception: Throwable, login: String, password: String) {
        stateSwitcher.switchToLoginAndPasswordWaiting()
        defaultActions.error(exception, login, password)
    }

    override fun release() = defaultActions.release()
}
