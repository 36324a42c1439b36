/*
 * Connects the phone-filling request-code screen to the authentication procedure. Requesting or
 * re-requesting a code sends a phone validation code, submitting a code logs in with phone
 * validation, accepting the agreement logs in with confirmation, and a confirmed code calls enter.
 */
package ru.gardetra.sbis.login.entry.presentation.phonefilling

import io.reactivex.Completable

import javax.inject.Inject

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.entry.domain.AuthenticationProcedure
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Делегат запроса и подтверждения кода при заполнении телефона.
 *
 * @property authProcedure процедура авторизации.
 *
 */
@FragmentScope
internal class PhoneFillingDelegate @Inject constructor(private val authProcedure: AuthenticationProcedure) :
    RequestDelegate {

    override var isNewApiEnabled: Boolean = false

    override fun onCodeConfirmed() {
        authProcedure.enter()
    }

    /**
     * Repeating a request makes the same call as the first request.
     */
    override fun repeatRequestCode(phone: String): Completable = requestCodeFirst(phone)

    override fun requestCodeFirst(phone: String): Completable {
        return authProcedure.sendPhoneValidationCode(phone)
    }

    override fun sendCode(code: String): Completable {
        return authProcedure.loginWithPhoneValidation(code)
    }

    override fun sendSocialData(data: SocialAuthData): Completable {
        // Completes at once without using authProcedure, so social data has no effect in this
        // flow.
        return Completable.complete()
    }

    override fun userAgreement(): Completable {
        return authProcedure.loginWithConfirmation()
    }

}
