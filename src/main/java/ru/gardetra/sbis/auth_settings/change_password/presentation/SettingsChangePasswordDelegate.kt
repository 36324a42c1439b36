/*
 * Connects the settings screen to the shared change-password flow. handleError returns false and
 * the agreement step completes at once, so the only real work is the password change. That change
 * goes to the login interface, which is looked up from the context on each call.
 */
package ru.gardetra.sbis.auth_settings.change_password.presentation

import android.content.Context

import io.reactivex.Completable

import javax.inject.Inject

import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordParameters
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider

class SettingsChangePasswordDelegate @Inject constructor(
    private val context: Context
) : ChangePasswordDelegate {
    override fun handleError(t: Throwable): Boolean = false

    override fun handleAgreement(isAgreed: Boolean): Completable {
        return Completable.complete()
    }

    override fun changePassword(changePasswordParameters: ChangePasswordParameters): Completable {
        val loginInterface = BaseLoginSingletonComponentProvider.get(context).loginInterface
        // The old password must be present: a null value throws a NullPointerException before any
        // request is made.
        return loginInterface.changePassword(
            oldPassword = changePasswordParameters.oldPassword!!,
            newPassword = changePasswordParameters.newPassword
        )
    }
}
