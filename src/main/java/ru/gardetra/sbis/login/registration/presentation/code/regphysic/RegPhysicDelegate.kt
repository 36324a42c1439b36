/*
 * Adapts the person registration procedures to RequestDelegate. First and repeated code requests
 * go to requestCodeForPerson, the code goes to confirmCodeForPerson, and after confirmation the
 * person data-filling screen is opened. Social sign-in data goes to
 * RegistrationPhysicSocialProcedure instead. The suspend methods begin, finishPhoneConfirmation
 * and switchToLegacyWay forward straight to the procedure.
 */
package ru.gardetra.sbis.login.registration.presentation.code.regphysic

import io.reactivex.Completable
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicProcedure
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicSocialProcedure
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Делегат регистрации физика.
 */
@FragmentScope
internal class RegPhysicDelegate
@Inject constructor(
    private val procedure: RegistrationPhysicProcedure,
    private val socialProcedure: RegistrationPhysicSocialProcedure,
) : RequestDelegate {

    // Starts true, unlike the company delegate.
    override var isNewApiEnabled = true

    override fun requestCodeFirst(phone: String): Completable {
        return procedure.requestCodeForPerson(phone)
    }

    override fun repeatRequestCode(phone: String): Completable {
        return procedure.requestCodeForPerson(phone)
    }

    override fun sendCode(code: String): Completable {
        return procedure.confirmCodeForPerson(code)
    }

    override fun onCodeConfirmed() {
        procedure.showPhysicRegistrationDataFillingFragment()
    }

    // Completes at once; this flow has no agreement step here.
    override fun userAgreement(): Completable {
        return Completable.complete()
    }

    override fun sendSocialData(data: SocialAuthData): Completable {
        return socialProcedure.requestPersonRegistrationByOAuth(data)
    }

    // Returns whatever beginRegistration yields, typed as Any, so callers must know its actual
    // type.
    override suspend fun begin(phone: String): Any {
        return procedure.beginRegistration(phone)
    }

    override suspend fun finishPhoneConfirmation(code: String?) {
        procedure.finishPhoneConfirmation(code)
    }

    override suspend fun switchToLegacyWay() {
        procedure.switchToLegacyWay()
    }
}
