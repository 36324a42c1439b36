/*
 * The automate is in this state while a plain login or user-agreement login request is running;
 * LoginAndPasswordWaiting.login and userAgreement both enter it. Completion and error both return
 * to LoginAndPasswordWaiting. Completion always calls DefaultActions.stopSearch, while an error
 * goes to DefaultActions.error and calls stopSearch only for the phone-filling and
 * SMS-verification exceptions.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.states

import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.DefaultActions
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.ErrorAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.ReleaseAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.RequestCompletedAction

internal class LoginAndPasswordSending(
    private val stateSwitcher: StateSwitcher,
    private val defaultActions: DefaultActions
) : State, RequestCompletedAction, ReleaseAction, ErrorAction {
    override fun requestCompleted(login: String, password: String) {
        stateSwitcher.switchToLoginAndPasswordWaiting()
        // stopSearch runs after the switch, so it executes with the waiting state already current.
        defaultActions.stopSearch()
    }

    override fun error(exception: Throwable, login: String, password: String) {
        stateSwitcher.switchToLoginAndPasswordWaiting()
        defaultActions.error(exception, login, password)
        // Any other exception type gets the normal error handling but no stopSearch, for example a
        // plain RuntimeException.
        if (exception is PhoneFillingException || exception is SmsVerificationException) {
            defaultActions.stopSearch()
        }
    }

    override fun release() = defaultActions.release()
}
