/*
 * Drives the steps of registering a private person by phone. Completable methods wrap repository
 * calls so that an AuthException opens the login screen, shows its message and completes the
 * stream, while other exceptions error the stream. Suspend methods call the repository directly,
 * so their exceptions reach the caller without that handling. currentPhone is recorded by either
 * beginRegistration or requestCodeForPerson, and a successful registration opens the entered state
 * through router.enter.
 */
package ru.gardetra.sbis.login.registration.domain.procedure

import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.host.HostRouter

@HostScope
internal class RegistrationPhysicProcedure(
        private val router: HostRouter,
        private val repository: RegistrationRepository,
        private val validationRepository: ValidationRepository,
) : ViewModel() {
    /**
     * Set at the start of either registration flow, before the availability check runs.
     */
    var currentPhone = ""

    private fun handleEx(e: Exception, emitter: CompletableEmitter) {
        when (e) {
            is AuthException -> {
                router.showLoginFragmentFrom()
                router.showToastMessage(e.userMessage)
                // The stream completes normally because navigation already handled the failure, so
                // subscribers do not see an error.
                emitter.onComplete()
            }
            else -> emitter.tryOnError(e)
        }
    }

    /**
     * Each subscription runs the body again, so repository calls repeat on re-subscribe.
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

    /**
     * Returns the repository result unchanged as Any; an exception from the scoped availability
     * check stops the call before registration begins.
     */
    suspend fun beginRegistration(currentPhone: String): Any {
        this@RegistrationPhysicProcedure.currentPhone = currentPhone
        repository.isPhoneAvailableScoped(currentPhone)
        return repository.beginRegistration(currentPhone)
    }

    fun confirmCodeForPerson(code: String): Completable =
            toCompletable { repository.confirmCodeForPerson(code) }

    suspend fun finishPhoneConfirmation(phone: String?) {
        repository.finishPhoneConfirmation(phone)
    }

    /**
     * Returned directly from the validation repository, without the AuthException handling used by
     * the Completable methods.
     */
    fun getPasswordSecurity(password: String): Single<PasswordSecureLevel> =
            validationRepository.getPasswordSecurityLocal(password)

    @Deprecated(
            "Не рекомендуется к использованию.",
            ReplaceWith("Используйте новый метод регистрации физика registerPhysicByPhone")
    )
    fun registerPersonByPhone(data: UserRegistrationData): Completable =
            toCompletable {
                repository.registerPersonByPhone(data)
                // Navigation happens only when registration returned without throwing.
                router.enter()
            }

    fun registerPhysicByPhone(data: UserRegistrationData): Completable =
            toCompletable {
                repository.registerPhysicByPhone(data)
                // Runs only after registerPhysicByPhone completes; a thrown exception goes to
                // handleEx instead.
                router.enter()
            }

    fun requestCodeForPerson(phone: String): Completable =
            toCompletable {
                // Assigned inside the Completable, so it changes only when the result is
                // subscribed, not when the method is called.
                currentPhone = phone
                repository.isPhoneAvailable(phone)
                repository.requestCodeForPerson(phone)
            }

    fun showPhysicRegistrationDataFillingFragment() {
        router.showPhysicRegistrationDataFillingFragment()
    }

    /**
     * Runs as a suspend call, so any exception it throws reaches the caller without the login
     * redirect.
     */
    suspend fun switchToLegacyWay() {
        repository.switchToLegacyWay()
    }
}
