/*
 * Wraps each repository authentication step in a lazily executed Completable and, for the full
 * login flows, calls router.enter once the repository call returns. Every method shares
 * toCompletable, which runs the action when subscribed, completes on success and hands any
 * exception to handleEx. handleEx may first navigate to the step that the error asks for, then
 * always signals the error to the subscriber. Intermediate steps, such as sending, resending or
 * confirming codes, never call router.enter.
 */
package ru.gardetra.sbis.login.entry.domain

import io.reactivex.Completable
import io.reactivex.CompletableEmitter

import javax.inject.Inject

import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Процедура аутентификации.
 * Реализует сам процесс аутентификации и дополнительную обработку ошибок в виде навигации к
 * соответствующим шагам авторизации.
 */
@HostScope
internal class AuthenticationProcedure @Inject constructor(
    private val router: HostRouter,
    private val repository: AuthenticationRepository
) {
    /**
     * router.enter runs only if repository.login returns without throwing; a failure skips
     * navigation and goes to handleEx.
     */
    fun login(phoneOrLogin: String, password: String): Completable {
        return toCompletable {
            repository.login(phoneOrLogin, password)
            router.enter()
        }
    }

    @Throws(
        BadPhoneException::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class,
        Exception::class
    )
    /**
     * Unlike login, this does not call router.enter on success.
     */
    fun loginByPhone(phone: String): Completable {
        return toCompletable { repository.loginByPhone(phone) }
    }

    fun loginByExternalToken(token: String): Completable {
        return toCompletable {
            repository.loginByExternalToken(token)
            router.enter()
        }
    }

    fun loginByExportedToken(token: String): Completable {
        return toCompletable {
            repository.loginByExportedToken(token)
            router.enter()
        }
    }

    fun loginByDemo(langIsoCode: String = ""): Completable {
        return toCompletable {
            repository.loginByDemo(langIsoCode)
            router.enter()
        }
    }

    fun loginBySsoProvider(token: String, code: String, providerName: String): Completable {
        return toCompletable {
            repository.loginBySsoProvider(token, code, providerName)
            router.enter()
        }
    }

    fun sendPhoneValidationCode(phone: String): Completable {
        return toCompletable { repository.sendPhoneValidationCode(phone) }
    }

    /**
     * Like the other code-validation steps, this completes without navigating.
     */
    fun loginWithPhoneValidation(code: String): Completable {
        return toCompletable { repository.loginWithPhoneValidation(code) }
    }

    fun loginWithValidation(code: String): Completable {
        return toCompletable { repository.loginWithValidation(code) }
    }

    fun loginWithConfirmation(): Completable {
        return toCompletable {
            repository.loginWithConfirmation()
            router.enter()
        }
    }

    fun confirmLoginByPhone(code: String): Completable {
        return toCompletable { repository.confirmLoginByPhone(code) }
    }

    fun resendSmsCode(): Completable {
        return toCompletable { repository.resendSmsCode() }
    }

    /**
     * Navigates at once on the calling thread, with no Completable and no error handling around
     * it.
     */
    fun enter(){
        router.enter()
    }

    fun loginBySocialMedia(socialAuthData: SocialAuthData): Completable{
        return toCompletable {
            repository.loginBySocialMedia(socialAuthData)
            router.enter()
        }
    }

    private fun toCompletable(action: () -> Unit): Completable {
        // Nothing runs until subscription, and each new subscriber runs the action again. Only
        // Exception subclasses reach handleEx.
        return Completable.create { emitter ->
            try {
                action.invoke()
                emitter.onComplete()
            } catch (exception: Exception) {
                exception.handleEx(emitter)
            }
        }
    }

    /**
     * Example: a SmsVerificationException opens the confirmation screen for its phone, and the
     * subscriber still receives that same exception. Exception types not matched here cause no
     * navigation and only the error is emitted.
     */
    private fun Exception.handleEx(emitter: CompletableEmitter) {
        when (this) {
            is PhoneFillingException -> {
                router.showCredentialsFragment()
            }
            is SmsVerificationException -> {
                router.showConfirmationFragment(phone)
            }
        }
        // tryOnError delivers the error only while the subscriber is active, so a disposed
        // subscription drops it instead of reporting it as undeliverable.
        emitter.tryOnError(this)
    }
}
