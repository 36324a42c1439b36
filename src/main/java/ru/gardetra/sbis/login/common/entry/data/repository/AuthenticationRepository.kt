/*
 * Exposes the authentication operations of AuthenticationService to the login code, one method per
 * service call, and wraps each call in an androidx.tracing section so it appears as a named slice
 * in system traces. Every method opens a section named after the class and method, forwards its
 * arguments unchanged, and closes the section in a finally block whether the service returns or
 * throws. Results, nulls and exceptions pass through as they are. The repository keeps no state of
 * its own, so any order the calls must follow is enforced inside the service.
 */
package ru.gardetra.sbis.login.common.entry.data.repository

import androidx.tracing.Trace
import java.util.UUID
import ru.gardetra.sbis.desktop.iauth_service.generated.CheckAuthPossibilityByLoginOrPhoneResult
import ru.gardetra.sbis.login.common.data.EmailWantedStatusExt
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.EmptyPhoneOrLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * The service is a public constructor property, so code holding the repository can also call the
 * service directly and bypass the tracing.
 */
internal class AuthenticationRepository(val service: AuthenticationService) {

    fun shouldShowDemo(): Boolean {
        // Section names follow the "Class#method" pattern, so each method gets its own label in a
        // trace; renaming a method without editing this string leaves the label stale.
        Trace.beginSection("AuthenticationRepository#shouldShowDemo")
        try {
            return service.shouldShowDemo()
        } finally {
            // Trace.endSection closes the most recently begun section on the current thread, so
            // calling it in finally keeps begin and end paired when the service throws; a missed
            // end would leave the section open and misnest later sections on that thread.
            Trace.endSection()
        }
    }

    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun loginByDemo(langIsoCode: String = ""): UUID? {
        Trace.beginSection("AuthenticationRepository#loginByDemo")
        try {
            // A null UUID from the service is returned as is; this is the only method here whose
            // result type allows null.
            return service.loginByDemo(langIsoCode)
        } finally {
            Trace.endSection()
        }
    }

    fun authByPhoneBegin(phone: String) {
        Trace.beginSection("AuthenticationRepository#authByPhoneBegin")
        try {
            // The phone string goes to the service without trimming or format checks.
            service.authByPhoneBegin(phone)
        } finally {
            Trace.endSection()
        }
    }

    fun authByPhoneFinish(digits: String): UUID {
        Trace.beginSection("AuthenticationRepository#authByPhoneFinish")
        try {
            // The return expression is evaluated inside try before finally runs, so the service
            // produces the UUID, the section closes, and then the caller receives the value.
            return service.authByPhoneFinish(digits)
        } finally {
            Trace.endSection()
        }
    }

    @Throws(
        ConfirmationRequiredException::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class,
        CodeIncorrectError::class,
        Exception::class
    )
    fun confirmLoginByPhone(code: String): UUID {
        Trace.beginSection("AuthenticationRepository#confirmLoginByPhone")
        try {
            return service.confirmLoginByPhone(code)
        } finally {
            Trace.endSection()
        }
    }

    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun resendSmsCode(): String {
        Trace.beginSection("AuthenticationRepository#resendSmsCode")
        try {
            return service.resendSmsCode()
        } finally {
            Trace.endSection()
        }
    }

    @Throws(
        BadPhoneException::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class,
        Exception::class
    )
    fun sendPhoneValidationCode(phone: String) {
        Trace.beginSection("AuthenticationRepository#sendPhoneValidationCode")
        try {
            service.sendPhoneValidationCode(phone)
        } finally {
            Trace.endSection()
        }
    }

    fun checkEmailStatus(email: String): EmailWantedStatusExt {
        Trace.beginSection("AuthenticationRepository#checkEmailStatus")
        try {
            return service.checkEmailStatus(email)
        } finally {
            Trace.endSection()
        }
    }

    fun checkAuthPossibilityBy(loginOrPhone: String): CheckAuthPossibilityByLoginOrPhoneResult {
        Trace.beginSection("AuthenticationRepository#checkAuthPossibilityBy")
        try {
            return service.checkAuthPossibilityBy(loginOrPhone)
        } finally {
            Trace.endSection()
        }
    }

    @Throws(
        Exception::class,
        ExceptionWithUserMessage::class,
        SmsVerificationException::class,
        PhoneFillingException::class,
        ConfirmationRequiredException::class,
        InternetConnectionError::class
    )
    fun loginBySocialMedia(authData: SocialAuthData) {
        Trace.beginSection("AuthenticationRepository#loginBySocialMedia")
        try {
            service.loginBySocialMedia(authData)
        } finally {
            Trace.endSection()
        }
    }

    @Throws(
        ConfirmationRequiredException::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class,
        CodeIncorrectError::class,
        Exception::class
    )
    fun loginWithPhoneValidation(code: String): UUID {
        Trace.beginSection("AuthenticationRepository#loginWithPhoneValidation")
        try {
            return service.loginWithPhoneValidation(code)
        } finally {
            Trace.endSection()
        }
    }

    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun loginWithConfirmation(): UUID {
        Trace.beginSection("AuthenticationRepository#loginWithConfirmation")
        try {
            return service.loginWithConfirmation()
        } finally {
            Trace.endSection()
        }
    }

    fun authWithJoin(userId: Int): UUID {
        Trace.beginSection("AuthenticationRepository#authWithJoin")
        try {
            return service.authWithJoin(userId)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * The SsoResult is handed over unchanged; the repository does not inspect the provider.
     */
    fun loginBySsoProvider(provider: SsoResult): UUID {
        Trace.beginSection("AuthenticationRepository#loginBySsoProvider")
        try {
            return service.loginBySsoProvider(provider)
        } finally {
            Trace.endSection()
        }
    }

    @Throws(
        ConfirmationRequiredException::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class,
        CodeIncorrectError::class,
        Exception::class
    )
    fun loginWithValidation(code: String): UUID {
        Trace.beginSection("AuthenticationRepository#loginWithValidation")
        try {
            return service.loginWithValidation(code)
        } finally {
            Trace.endSection()
        }
    }

    fun authByPasswordValidation(password: String): UUID {
        Trace.beginSection("AuthenticationRepository#authByPasswordValidation")
        try {
            return service.authByPasswordValidation(password)
        } finally {
            Trace.endSection()
        }
    }

    @Throws(
        BadPhoneException::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class,
        Exception::class
    )
    /**
     * Like sendPhoneValidationCode, this returns nothing, so success is signalled only by the
     * absence of an exception.
     */
    fun loginByPhone(phone: String) {
        Trace.beginSection("AuthenticationRepository#loginByPhone")
        try {
            service.loginByPhone(phone)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * As in the other methods, an exception from the service reaches the caller only after the
     * finally block has ended the trace section.
     */
    @Throws(
        PhoneFillingException::class,
        SmsVerificationException::class,
        ExceptionWithUserMessage::class,
        ConfirmationRequiredException::class,
        LoginOrPasswordError::class,
        EmptyPhoneOrLoginException::class,
        InternetConnectionError::class,
        Exception::class
    )
    /**
     * Both arguments are String, so swapping them would still compile; the identifier must stay
     * first and the password or code second.
     */
    fun login(phoneOrLogin: String, passwordOrCode: String): UUID {
        Trace.beginSection("AuthenticationRepository#login")
        try {
            return service.login(phoneOrLogin, passwordOrCode)
        } finally {
            Trace.endSection()
        }
    }

    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun loginByExternalToken(token: String): UUID {
        Trace.beginSection("AuthenticationRepository#loginByExternalToken")
        try {
            return service.loginByExternalToken(token)
        } finally {
            Trace.endSection()
        }
    }

    fun authByNeedLoginPassword(login: String, password: String): UUID {
        Trace.beginSection("AuthenticationRepository#authByNeedLoginPassword")
        try {
            return service.authByNeedLoginPassword(login, password)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Takes no arguments and returns nothing, so any input it needs must come from state held
     * inside the service.
     */
    fun authByPhoneSend() {
        Trace.beginSection("AuthenticationRepository#authByPhoneSend")
        try {
            service.authByPhoneSend()
        } finally {
            Trace.endSection()
        }
    }
}
