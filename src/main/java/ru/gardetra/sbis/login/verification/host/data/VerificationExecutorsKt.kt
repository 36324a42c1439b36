@file:JvmName("VerificationExecutorsKt")

package ru.gardetra.sbis.login.verification.host.data

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.MessageWithLinkException
import ru.gardetra.sbis.user_service.generated.PhoneIsBusyByAnotherUserException
import ru.gardetra.sbis.user_service.generated.UserException
import ru.gardetra.sbis.user_service.generated.WrongApproveCodeException

/**
 * This help link is attached only to the error for a phone already used by another user.
 */
private const val PHONE_BUSY_LINK = "https://company.example/help/start/reg_sys/regquest/auth"

/**
 * Выполняет действие, заменяя исключения контроллера ошибками с сообщением для пользователя.
 */
internal inline fun <T> executeAction(action: () -> T): T {
    return try {
        action()
    } catch (e: Exception) {
        // The when takes the first matching branch, so the specific exceptions must stay above the
        // broad UserException/LoginException/SbisException case. Any other Exception is rethrown
        // as is, and non-Exception throwables are not caught at all.
        throw when (e) {
            is WrongApproveCodeException -> CodeIncorrectError(e.errorUserMessage)
            is NetworkException -> InternetConnectionError()
            is PhoneIsBusyByAnotherUserException -> MessageWithLinkException(
                message = e.errorUserMessage,
                linkAddress = PHONE_BUSY_LINK
            )
            is UserException, is LoginException, is SbisException -> ExceptionWithUserMessage(
                errorMessage = e.errorUserMessage
            )
            else -> e
        }
    }
}

/**
 * Выполняет действие и возвращает сообщение статуса; при неуспешном статусе бросает [ExceptionWithUserMessage].
 */
internal inline fun executeActionWithStatus(action: () -> CommandStatus): String {
    return action().run {
        // The same errorMessage is the returned text on success and the exception message on
        // failure.
        if (errorCode != ErrorCode.SUCCESS) throw ExceptionWithUserMessage(errorMessage)
        errorMessage
    }
}
