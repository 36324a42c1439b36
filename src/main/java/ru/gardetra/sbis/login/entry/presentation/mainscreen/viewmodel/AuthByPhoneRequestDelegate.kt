/*
 * Adapts the shared code-request flow to login by phone number. Requesting, re-requesting and
 * sending a code each go to the authentication procedure with the tag, and a confirmed code
 * triggers entry. The social data and user agreement steps do nothing here.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel

import io.reactivex.Completable
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.entry.domain.AuthenticationProcedure
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Реализация [RequestDelegate] для входа по номеру телефона.
 */
@FragmentScope
internal class AuthByPhoneRequestDelegate @Inject constructor(
    private val authProcedure: AuthenticationProcedure
) : RequestDelegate {
    override var isNewApiEnabled: Boolean = false

    /**
     * A repeat request is the same as a first request, so each repeat calls loginByPhone again
     * with the same tag.
     */
    override fun repeatRequestCode(tag: String): Completable = requestCodeFirst(tag)
    override fun requestCodeFirst(tag: String): Completable = authProcedure.loginByPhone(tag)
    override fun sendCode(tag: String): Completable = authProcedure.confirmLoginByPhone(tag)
    /**
     * No social or agreement step applies, so these return an already completed Completable
     * without calling the procedure.
     */
    override fun sendSocialData(data: SocialAuthData): Completable = Completable.complete()
    override fun userAgreement(): Completable = Completable.complete()
    override fun onCodeConfirmed() {
        authProcedure.enter()
    }
}
