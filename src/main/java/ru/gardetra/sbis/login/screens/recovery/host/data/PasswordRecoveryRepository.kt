/*
 * Wraps the password recovery and auth services for the recovery flow. Every call goes through
 * convert, which logs service errors, saves ids some of them carry to Prefs, and rethrows them as
 * the login module's own exceptions. Prefs hold the state shared between steps. confirmCode stores
 * the confirmation id that loadLoginList, setRecoveredPasswordWithAuth and loginWithAgreenment
 * read, so it must succeed before them unless an error already saved that id. requestCode sends
 * the temp session id that saveResourceId writes.
 */
package ru.gardetra.sbis.login.screens.recovery.host.data

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.auth_register.generated.AbstractError
import ru.gardetra.sbis.auth_register.generated.PwdRecoveryException
import ru.gardetra.sbis.auth_register.generated.PwdRecoveryService
import ru.gardetra.sbis.auth_register.generated.UserWithoutContactsException
import ru.gardetra.sbis.common.modelmapper.DelegateListMapper
import ru.gardetra.sbis.desktop.iauth_service.generated.AppBlockedException
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.PhoneValidationException
import ru.gardetra.sbis.desktop.iauth_service.generated.SmsVerificationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.UserConfirmationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongForPersonalAccountException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongLoginOrPasswordException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AppBlockedByAdminException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NoRecoveryContactsException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PasswordRecoveryMissingLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhysicAuthRestrictedException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.recovery.domain.datastructures.AmbiguityError
import ru.gardetra.sbis.login.recovery.domain.datastructures.PasswordRecoveryWays
import ru.gardetra.sbis.login.screens.recovery.host.data.mappers.LoginUserInfoMapper
import ru.gardetra.sbis.login.screens.recovery.host.data.mappers.RecoveryWaysMapper

/**
 * Репозиторий для работы с сервисами восстановления пароля
 */
internal class PasswordRecoveryRepository @Inject constructor(
    private val prefs: Prefs,
    private val recoveryWaysMapper: RecoveryWaysMapper
) {
    @Throws(Exception::class, InternetConnectionError::class, ExceptionWithUserMessage::class)
    fun loginWithAgreenment(): UUID = convert {
        // Uses whatever confirmation id was saved last, whether by confirmCode or by a
        // UserConfirmationRequired or SmsVerificationRequired error caught in convert.
        AuthService.instance().confirm(prefs.currentConfirmationId)
    }

    @Throws(Exception::class, InternetConnectionError::class, ExceptionWithUserMessage::class)
    fun getRecoveryWays(source: String, type: RecipientType): PasswordRecoveryWays = convert {
        // The flag is always true here. A null response is not an error and yields
        // PasswordRecoveryWays with both phone and email null.
        PwdRecoveryService.recoveryPassword(source, true, recoveryWaysMapper.map(type))
            .let { PasswordRecoveryWays(it?.phone, it?.email) }
    }

    @Throws(Exception::class, InternetConnectionError::class, ExceptionWithUserMessage::class)
    fun requestCode(receiverType: RecipientType): String = convert {
        // Needs currentTempSid already in Prefs; this class writes it only in saveResourceId.
        PwdRecoveryService.sendPasswordRecoveryData(recoveryWaysMapper.map(receiverType), prefs.currentTempSid)
    }

    @Throws(
        CodeIncorrectError::class,
        Exception::class,
        InternetConnectionError::class,
        ExceptionWithUserMessage::class
    )
    fun confirmCode(code: String): String = convert {
        // The returned id replaces currentConfirmationId only on success. A wrong code is rethrown
        // as CodeIncorrectError and leaves the saved id as it was.
        PwdRecoveryService.completePasswordRecovery(code, prefs.currentTempSid, false).also {
            prefs.currentConfirmationId = it
        }
    }

    @Throws(Exception::class, InternetConnectionError::class, ExceptionWithUserMessage::class)
    fun loadLoginList(currentRecepient: String?): List<UserInfo> = convert {
        // An empty list counts as failure: takeIf yields null, so
        // PasswordRecoveryMissingLoginException is thrown with the recipient. It is thrown inside
        // convert, so it is also logged and passed through map.
        PwdRecoveryService.getLoginList(prefs.currentConfirmationId)
            .takeIf { it.size >= 1 }
            ?.let {
                DelegateListMapper(LoginUserInfoMapper())
                    .apply(it)
            }
            ?: throw PasswordRecoveryMissingLoginException(currentRecepient)
    }

    @Throws(
        AmbiguityError::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class,
        Exception::class
    )
    fun checkAmbiguity(source: String) {
        // Only the service call is inside convert, so AmbiguityError is not logged or mapped. For
        // example, a true answer for source throws AmbiguityError(source) straight to the caller.
        if (convert { PwdRecoveryService.checkDataAmbiguity(source) }) throw AmbiguityError(source)
    }

    @Throws(
        Exception::class,
        InternetConnectionError::class,
        ExceptionWithUserMessage::class,
        PhoneFillingException::class,
        SmsVerificationException::class,
        ConfirmationRequiredException::class
    )
    fun setRecoveredPasswordWithAuth(userId: Int, login: String?, password: String) {
        return convert {
            // The service takes password before login, so the arguments are reordered from this
            // method's signature. The confirmation, SMS and phone errors listed in @Throws have
            // their ids saved to Prefs before they are rethrown.
            PwdRecoveryService.setRecoveredPasswordWithAuth(
                prefs.currentConfirmationId,
                userId,
                password,
                login
            )
        }
    }

    /**
     * Для сценариев из авторизации исключения надо перемапить и
     * зачастую надо сохранить данные из exception в [Prefs]
     */
    private fun <T> convert(action: () -> T): T {
        return try {
            action.invoke()
        } catch (ex: Exception) {
            ex.printStackTrace()
            // saveResourceId must run before map, because the mapped exceptions keep only the
            // message or phone and drop the confirmation and session ids.
            saveResourceId(ex)
            throw map(ex)
        }
    }

    private fun map(ex: Exception): Exception {
        // when takes the first matching branch, so an exception matching several types gets the
        // earliest mapping. For example, a WrongForPersonalAccountException that is also an
        // AbstractError becomes PhysicAuthRestrictedException, not ExceptionWithUserMessage.
        // Anything unmatched is rethrown unchanged.
        return when (ex) {
            is WrongForPersonalAccountException -> PhysicAuthRestrictedException(ex.errorUserMessage)
            is UserWithoutContactsException -> NoRecoveryContactsException()
            is AbstractError -> ExceptionWithUserMessage(ex.errorUserMessage)
            is LoginException -> AuthException(ex.errorUserMessage)
            is NetworkException -> InternetConnectionError()
            is UserConfirmationRequired -> ConfirmationRequiredException(ex.errorUserMessage)
            is SmsVerificationRequired -> SmsVerificationException(ex.phone)
            is PhoneValidationException -> PhoneFillingException(ex.errorUserMessage)
            is PwdRecoveryException -> ExceptionWithUserMessage(ex.errorUserMessage)
            is WrongSmsCodeException -> CodeIncorrectError(ex.errorUserMessage)
            is WrongLoginOrPasswordException -> ExceptionWithUserMessage(ex.errorUserMessage)
            is AppBlockedException -> AppBlockedByAdminException(
                ex.errorUserMessage,
                ex.allowedApps,
                ex.userDomain
            )
            else -> ex
        }
    }

    private fun saveResourceId(ex: Exception) {
        // Exceptions of any other type leave Prefs untouched.
        when (ex) {
            is UserConfirmationRequired -> prefs.currentConfirmationId =
                ex.confirmationId
            is SmsVerificationRequired -> saveSmsData(ex)
            is PhoneValidationException -> prefs.currentTempSid = ex.sessionId
        }
    }

    private fun saveSmsData(ex: SmsVerificationRequired) {
        // Both ids come from the same error. The ticket id becomes the confirmation id, and the
        // session id becomes the temp sid that requestCode sends.
        prefs.currentConfirmationId = ex.ticketId
        prefs.currentTempSid = ex.sessionId
    }
}
