/*
 * The automate is in this state while a code request from LoginAndPasswordWaiting.requestCode is
 * running. Both outcomes return to LoginAndPasswordWaiting. An error goes to DefaultActions.error,
 * while completion opens the check-code dialog and then forwards to
 * DefaultActions.requestCompleted. Of the in-flight states, only this one holds the ViewDelegate
 * directly.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.states

import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.DefaultActions
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.ErrorAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.ReleaseAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.RequestCompletedAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates.ViewDelegate

internal class RequestCodeSending(
    private val stateSwitcher: StateSwitcher,
    private val view: ViewDelegate,
    private val defaultActions: DefaultActions
) : State, ErrorAction, RequestCompletedAction, ReleaseAction {
    override fun error(exception: Throwable, login: String, password: String) {
        stateSwitcher.switchToLoginAndPasswordWaiting()
        defaultActions.error(exception, login, password)
    }

    override fun requestCompleted(login: String, password: String) {
        stateSwitcher.switchToLoginAndPasswordWaiting()
        // The dialog opens after the switch back and before DefaultActions.requestCompleted runs.
        view.showCheckCodeDialog()
        defaultActions.requestCompleted(login, password)
    }

    override fun release() = defaultActions.release()
}
