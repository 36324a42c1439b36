/*
 * Wraps calls to the password recovery and auth services so that each one goes through convert,
 * which logs any Exception, stores some identifiers from it in Prefs and rethrows it as a domain
 * exception. The Prefs fields currentResourceId and currentTempSid are shared state between
 * methods. They are written only when certain service exceptions are caught, and they are read by
 * confirmCode, loadLoginList, loginWithAgreenment and setRecoveredPasswordWithAuth. Those methods
 * therefore depend on a value stored earlier, either by a previous failure here or by other code
 * that uses the same Prefs.
 */
package ru.gardetra.sbis.login.recovery.data

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.auth_register.generated.AbstractError
import ru.gardetra.sbis.auth_register.generated.LoginInfo
import ru.gardetra.sbis.auth_register.generated.PwdRecoveryException
import ru.gardetra.sbis.auth_register.generated.PwdRecoveryService
import ru.gardetra.sbis.common.modelmapper.DelegateListMapper
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.PhoneValidationException
import ru.gardetra.sbis.desktop.iauth_service.generated.SmsVerificationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.UserConfirmationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongLoginOrPasswordException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PasswordRecoveryMissingLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.recovery.data.mappers.LoginUserInfoMapper
import ru.gardetra.sbis.login.recovery.data.mappers.RecoveryWaysMapper
import ru.gardetra.sbis.login.recovery.domain.datastructures.AmbiguityError
import ru.gardetra.sbis.login.recovery.domain.datastructures.PasswordRecoveryWays
import ru.gardetra.sbis.login.screens.recovery.host.data.RecipientType
import ru.gardetra.sbis.login.recovery.domain.datastructures.UserInfo

class PasswordRecoveryRepository @Inject constructor(
    private val prefs: Prefs,
    private val recoveryWaysMapper: RecoveryWaysMapper
) {

    /**
     * Catches only Exception, so an Error passes through unchanged. saveResourceId runs before map
     * because some mapped exceptions drop fields. For example, SmsVerificationException keeps only
     * the phone, while the ticket and session ids are kept only in Prefs.
     */
    private fun <T> convert(function: () -> T): T {
        try {
            return function()
        } catch (exception: Exception) {
            exception.printStackTrace()
            saveResourceId(exception)
            throw map(exception)
        }
    }

    /**
     * The branches are checked in order and the first match wins, so reordering them could change
     * the result if any of these types are related. Any other exception is rethrown as it is.
     */
    private fun map(exception: Exception) = when (exception) {
        is AbstractError -> ExceptionWithUserMessage(exception.errorUserMessage)
        is LoginException -> AuthException(exception.errorUserMessage)
        is NetworkException -> InternetConnectionError()
        is UserConfirmationRequired -> ConfirmationRequiredException(exception.errorUserMessage)
        is SmsVerificationRequired -> SmsVerificationException(exception.phone)
        is PhoneValidationException -> PhoneFillingException(exception.errorUserMessage)
        is PwdRecoveryException -> ExceptionWithUserMessage(exception.errorUserMessage)
        is WrongSmsCodeException -> CodeIncorrectError(exception.errorUserMessage)
        is WrongLoginOrPasswordException -> ExceptionWithUserMessage(exception.errorUserMessage)
        else -> exception
    }

    /**
     * Only these three types write to Prefs. Every other failure, and every success, leaves the
     * stored values as they were, so the following calls still see ids from the last matching
     * failure.
     */
    private fun saveResourceId(exception: Exception) {
        when(exception) {
            is UserConfirmationRequired -> prefs.currentResourceId = exception.confirmationId
            is SmsVerificationRequired -> saveSmsData(exception)
            is PhoneValidationException -> prefs.currentTempSid = exception.sessionId
        }
    }

    /**
     * The SMS case sets both fields at once: the ticket becomes the resource id that confirmCode
     * and the other calls send back.
     */
    private fun saveSmsData(sms: SmsVerificationRequired) {
        prefs.currentResourceId = sms.ticketId
        prefs.currentTempSid = sms.sessionId
    }

    @Throws(AmbiguityError::class, ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun checkAmbiguity(login: String) {
        // Returns nothing, so the check passes when no exception is thrown.
        convert { PwdRecoveryService.checkAmbiguity(login) }
    }

    @Throws(CodeIncorrectError::class, Exception::class, InternetConnectionError::class, ExceptionWithUserMessage::class)
    fun confirmCode(code: String): String = convert {
        // Sends both stored values. If neither the SMS nor the phone-validation path has run,
        // these are whatever Prefs held before.
        PwdRecoveryService.confirmCode(code, prefs.currentResourceId, prefs.currentTempSid)
    }

    @Throws(Exception::class, InternetConnectionError::class, ExceptionWithUserMessage::class)
    fun getRecoveryWays(
        login: String,
        type: RecipientType,
    ): PasswordRecoveryWays {
        return convert {
            // RecipientType is turned into the service's integer code, and the raw result is
            // converted by recoveryWaysMapper inside convert, so a failure in the mapper is
            // handled like a service failure.
            recoveryWaysMapper(PwdRecoveryService.getRecoveryWays(login, type.mapToInt()))
        }
    }

    @Throws(Exception::class, InternetConnectionError::class, ExceptionWithUserMessage::class)
    fun loadLoginList(): List<UserInfo> = convert {
        // A null list and an empty list both end in PasswordRecoveryMissingLoginException, which
        // is thrown inside convert and so also goes through its logging and mapping.
        PwdRecoveryService.getLoginList(prefs.currentResourceId)
            ?.takeIf(ArrayList<LoginInfo>::isNotEmpty)
            ?.let(DelegateListMapper(LoginUserInfoMapper())::apply)
            ?: throw PasswordRecoveryMissingLoginException()
    }

    @Throws(Exception::class, InternetConnectionError::class, ExceptionWithUserMessage::class)
    fun loginWithAgreenment(): UUID = convert { AuthService.instance().confirm(prefs.currentResourceId) }

    @Throws(Exception::class, InternetConnectionError::class, ExceptionWithUserMessage::class)
    fun requestCode(type: RecipientType): String {
        return convert {
            PwdRecoveryService.requestCode(type.mapToInt())
        }
    }

    @Throws(
        Exception::class,
        InternetConnectionError::class,
        ExceptionWithUserMessage::class,
        PhoneFillingException::class,
        SmsVerificationException::class,
        ConfirmationRequiredException::class
    )
    fun setRecoveredPasswordWithAuth(userId: Int, password: String) {
        convert {
            // The exceptions this call can raise (confirmation, SMS or phone required) are the
            // ones that saveResourceId records, so the follow-up calls read the ids this call
            // leaves behind.
            PwdRecoveryService.setRecoveredPasswordWithAuth(prefs.currentResourceId, userId, password)
        }
    }

}
