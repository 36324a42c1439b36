/*
 * Connects the registration-by-social-network procedure to the shared code-request screen.
 * Requesting or re-requesting a code asks the procedure to send a confirmation. Sending the
 * entered code registers the account. Confirming the code calls the procedure's enter step.
 */
package ru.gardetra.sbis.login.registration.presentation.code.regsocial

import io.reactivex.Completable
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicSocialProcedure
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Делегат для регистрации соцсетей
 *
 */
@FragmentScope
internal class RegPhysicSocialDelegate @Inject constructor(
    private val procedure: RegistrationPhysicSocialProcedure
) : RequestDelegate {

    override var isNewApiEnabled: Boolean = false

    override fun sendSocialData(data: SocialAuthData): Completable {
        // Completes at once without touching the procedure; userAgreement below behaves the same
        // way.
        return Completable.complete()
    }

    override fun userAgreement(): Completable {
        return Completable.complete()
    }

    override fun onCodeConfirmed() {
        procedure.enter()
    }

    override fun repeatRequestCode(code: String): Completable {
        // A repeated request takes the same path as the first one, so each call asks the procedure
        // for a new confirmation using the given code.
        return requestCodeFirst(code)
    }

    override fun requestCodeFirst(code: String): Completable {
        return procedure.sendRegistrationConfirmationForSocialMedia(code)
    }

    override fun sendCode(code: String): Completable = procedure.registerBySocialMedia(code)
}
