/*
 * The automate sits in this state while a demo, SSO, external-token or exported-token login
 * request is running. It handles only completion, error and release. Both completion and error put
 * LoginAndPasswordWaiting back, and an error is then also passed on to DefaultActions.error.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.states

import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.DefaultActions
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.ErrorAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.ReleaseAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.RequestCompletedAction

internal class DemoOrExternalTokenAuthAuthSending(
    private val stateSwitcher: StateSwitcher,
    private val defaultActions: DefaultActions
): State, RequestCompletedAction, ReleaseAction, ErrorAction{
    /**
     * Completion only switches state: unlike RequestCodeSending and SocialAuthDataSending, nothing
     * is forwarded to DefaultActions here.
     */
    override fun requestCompleted(login: String, password: String) {
        stateSwitcher.switchToLoginAndPasswordWaiting()
    }

    override fun error(exception: Throwable, login: String, password: String) {
        // The state is switched first, so DefaultActions.error runs with LoginAndPasswordWaiting
        // already installed.
        stateSwitcher.switchToLoginAndPasswordWaiting()
        defaultActions.error(exception, login, password)
    }

    override fun release() = defaultActions.release()
}
