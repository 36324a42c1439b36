/*
 * Connects the code-request screen's delegate interface to a recovery procedure. A first request
 * and a repeat request both call the procedure's code request. Sending a code passes the entered
 * value to the procedure's login-list lookup, and confirming the code hands navigation to the
 * procedure. Social data and user agreement complete at once and do nothing.
 */
package ru.gardetra.sbis.login.recovery.presentation.code

import io.reactivex.Completable

import javax.inject.Inject

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Делегат [RequestDelegate] для экрана восстановления пароля. Производит
 * взаимодействие на основе модели [RecoveryProcedure].
 *
 * @param procedure модель восстановления пароля
 */
@FragmentScope
internal class RecoveryDelegate @Inject constructor(
    private val procedure: RecoveryProcedure
) : RequestDelegate {
    override var isNewApiEnabled: Boolean = false

    /**
     * The login argument is not passed on, because requestCode takes no arguments.
     */
    override fun requestCodeFirst(login: String): Completable {
        return procedure.requestCode()
    }

    override fun repeatRequestCode(login: String): Completable {
        return requestCodeFirst(login)
    }

    /**
     * The code the user typed is the only input to the login-list lookup.
     */
    override fun sendCode(value: String): Completable {
        return procedure.getLoginList(value)
    }

    override fun sendSocialData(authData: SocialAuthData): Completable {
        return Completable.complete()
    }

    override fun userAgreement(): Completable {
        return Completable.complete()
    }

    override fun onCodeConfirmed() {
        procedure.navigateToNextScreen()
    }
}
