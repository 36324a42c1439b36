/*
 * Adapts RegistrationCompanyProcedure to the RequestDelegate contract of the code-request screens.
 * First and repeated code requests both go to requestCodeByPhone, the entered code goes to
 * registerCompany, and onCodeConfirmed calls enter. The user-agreement and social-data steps
 * complete at once without side effects.
 */
package ru.gardetra.sbis.login.registration.presentation.code.regcompany

import io.reactivex.Completable
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationCompanyProcedure
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Делегат регистрации юр лица.
 */
@FragmentScope
internal class RegCompanyDelegate
@Inject constructor(
    private val procedure: RegistrationCompanyProcedure
) : RequestDelegate {

    override fun onCodeConfirmed() {
        procedure.enter()
    }

    override fun requestCodeFirst(phone: String): Completable {
        return procedure.requestCodeByPhone(phone)
    }

    override fun repeatRequestCode(phone: String): Completable {
        return procedure.requestCodeByPhone(phone)
    }

    override fun sendCode(code: String): Completable {
        return procedure.registerCompany(code)
    }

    override fun userAgreement(): Completable {
        return Completable.complete()
    }

    override fun sendSocialData(data: SocialAuthData): Completable {
        return Completable.complete()
    }

    // Starts false, unlike the person delegate; as a var it can be changed by callers.
    override var isNewApiEnabled: Boolean = false
}
