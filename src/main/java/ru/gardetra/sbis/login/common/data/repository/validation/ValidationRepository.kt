/*
 * Validates passwords, email addresses and phone numbers by calling the generated registration and
 * password-recovery services, with each public call wrapped in an androidx trace section. Password
 * complexity results become PasswordSecureLevel either through the injected mapper or through a
 * fixed table. The asynchronous check goes through convert, which defers work into an RxJava
 * Single and uses map to replace known service exceptions with domain exceptions.
 */
package ru.gardetra.sbis.login.common.data.repository.validation

import androidx.tracing.trace

import io.reactivex.Single

import javax.inject.Inject

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.auth_register.generated.PasswordLevel
import ru.gardetra.sbis.auth_register.generated.PwdRecoveryService
import ru.gardetra.sbis.auth_register.generated.RegistrationException
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.desktop.iauth_service.generated.PasswordComplexity
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel

/**
 * Репозиторий для валидации данных.
 *
 * @property passwordLevelMapper маппер уровней надежности пароля.
 */
class ValidationRepository @Inject constructor(
        private val passwordLevelMapper: PasswordLevelMapper
) {
    /**
     * Asks the recovery service on every call, since nothing is cached here.
     */
    fun getMinPasswordLength(userId: Int): Int = trace("ValidationRepository#getMinPasswordLength") {
        PwdRecoveryService.getMinPasswordLength(userId)
    }

    /**
     * The block's result is the function's result, returned through trace.
     */
    fun getMinPasswordSecureLevel(userId: Int): PasswordSecureLevel {
        return trace("ValidationRepository#getMinPasswordSecureLevel") {
            return@trace getSecureLevelFrom(PwdRecoveryService.getPasswordComplexity(userId))
        }
    }

    /**
     * An empty password returns EMPTY without calling the service; any other password goes to the
     * getSecureLevelFrom overload that matches the service result. Service exceptions are not
     * translated here and reach the caller as thrown.
     */
    fun getPasswordSecurity(password: String): PasswordSecureLevel {
        return trace("ValidationRepository#getPasswordSecurityLocal") {
            if (password.isEmpty()) {
                return@trace PasswordSecureLevel.EMPTY
            }
            return@trace getSecureLevelFrom(RegistrationService.checkPasswordComplexity(password))
        }
    }

    fun getPasswordSecurityLocal(password: String): Single<PasswordSecureLevel> {
        return trace("ValidationRepository#getPasswordSecurityLocal") {
            // The trace section covers only building the Single. The check itself runs when the
            // Single is subscribed, and its failures arrive as onError after map translates them.
            return@trace convert {
                if (password.isEmpty()) {
                    PasswordSecureLevel.EMPTY
                } else {
                    getSecureLevelFrom(RegistrationService.checkPasswordComplexity(password))
                }
            }
        }
    }

    fun getSecureLevelFrom(complexity: PasswordComplexity): PasswordSecureLevel = passwordLevelMapper.map(complexity)

    fun isEmail(email: String?): Boolean = trace("ValidationRepository#isEmail") {
        RegistrationService.isEmail(email ?: "")
    }

    fun isPhone(phone: String?): Boolean = trace("ValidationRepository#isPhone") {
        RegistrationService.isPhone(phone ?: "")
    }

    /**
     * Single.fromCallable runs the action lazily on subscription, on the subscriber's scheduler.
     * Any Exception is printed to stderr and rethrown in its translated form, so it becomes the
     * Single's error.
     */
    private fun <T> convert(action: () -> T): Single<T> {
        return Single.fromCallable {
            try {
                action.invoke()
            } catch (ex: Exception) {
                ex.printStackTrace()
                throw map(ex)
            }
        }
    }

    /**
     * A RegistrationException becomes ExceptionWithUserMessage carrying its errorUserMessage, and
     * a NetworkException becomes InternetConnectionError. Any other exception passes through
     * unchanged.
     */
    private fun map(ex: Exception): Exception {
        return when (ex) {
            is RegistrationException -> ExceptionWithUserMessage(ex.errorUserMessage)
            is NetworkException -> InternetConnectionError()
            else -> ex
        }
    }

    fun getSecureLevelFrom(level: PasswordLevel): PasswordSecureLevel {
        return when (level) {
            PasswordLevel.LOW -> PasswordSecureLevel.LOW
            PasswordLevel.MEDIUM -> PasswordSecureLevel.AVERAGE
            PasswordLevel.HIGH -> PasswordSecureLevel.HIGH
        }
    }
}
