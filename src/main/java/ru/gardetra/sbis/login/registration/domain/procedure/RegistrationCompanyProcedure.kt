/*
 * Collects company registration data across steps and submits it. requestCodeByPhone stores the
 * phone, the caller fills companyRepresentativeInfo, and registerCompany sends both with the
 * confirmation code, so the phone must be requested first. Each repository call runs inside a
 * Completable only when it is subscribed. An AuthException shows its message, opens the login
 * screen and completes the stream normally; any other exception errors the stream.
 */
package ru.gardetra.sbis.login.registration.domain.procedure

import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.CompanyRegistrationData
import ru.gardetra.sbis.login.common.registration.domain.datastructures.CompanyRepresentativeInfo
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.host.HostRouter

@HostScope
internal class RegistrationCompanyProcedure(
    private val router: HostRouter,
    private val repository: RegistrationRepository
) : ViewModel() {

    /**
     * Only the caller sets this; registerCompany reads whatever value it holds at that time.
     */
    var companyRepresentativeInfo = CompanyRepresentativeInfo()
    /**
     * Written by requestCodeByPhone and later read by registerCompany.
     */
    var phone = ""

    private fun handleEx(e: Exception, emitter: CompletableEmitter) {
        when (e) {
            is AuthException -> {
                router.showToastMessage(e.userMessage)
                router.showLoginFragmentFrom()
                // Completing instead of failing makes subscribers treat an auth failure as
                // handled, because the router has already moved to login.
                emitter.onComplete()
            }
            else -> emitter.tryOnError(e)
        }
    }

    /**
     * The body runs once per subscription, so subscribing again repeats the repository calls.
     */
    private fun toCompletable(function: () -> Unit): Completable =
        Completable.create {
            try {
                function()
                it.onComplete()
            } catch (e: Exception) {
                handleEx(e, it)
            }
        }

    fun enter() {
        router.enter()
    }

    fun registerCompany(code: String): Completable =
        toCompletable {
            repository.registerCompany(
                CompanyRegistrationData(
                    companyRepresentativeInfo,
                    phone,
                    code
                )
            )
        }

    fun requestCodeByPhone(phone: String): Completable =
        toCompletable {
            // The phone is stored before the availability check, so it stays set even if that
            // check throws.
            this@RegistrationCompanyProcedure.phone = phone
            // Its return value is ignored, so only a thrown exception stops the code request.
            repository.isPhoneAvailable(phone)
            repository.requestCodeByPhone(phone)
        }
}
