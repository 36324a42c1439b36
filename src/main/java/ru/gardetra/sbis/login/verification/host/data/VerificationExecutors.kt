/*
 * Wraps calls to the native services so that their failures reach the login screens as the login
 * module's own exceptions. One helper translates exceptions thrown by an action; the other turns a
 * command status that is not a success into a thrown error.
 */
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
 * Runs the action and returns its value, or maps any Exception it throws to a domain error and
 * rethrows it; being inline, the action's body runs in the caller's frame.
 */
internal inline fun <T> executeAction(action: () -> T): T {
    return try {
        action()
    } catch (e: Exception) {
        // The when takes the first matching branch, so the approve-code, network and busy-phone
        // cases are checked before the broader group; anything unmatched is rethrown unchanged.
        throw when (e) {
            is WrongApproveCodeException -> CodeIncorrectError(e.errorUserMessage)
            is NetworkException -> InternetConnectionError()
            is PhoneIsBusyByAnotherUserException -> MessageWithLinkException(e.errorUserMessage, PHONE_BUSY_LINK)
            is LoginException, is UserException, is SbisException -> ExceptionWithUserMessage(userMessage = (e as SbisException).errorUserMessage)
            else -> e
        }
    }
}

@Throws(ExceptionWithUserMessage::class)
internal inline fun executeActionWithStatus(action: () -> CommandStatus): String {
    val commandStatus = action()

    // Any code other than SUCCESS is thrown as ExceptionWithUserMessage carrying the status's
    // errorMessage.
    if (commandStatus.errorCode != ErrorCode.SUCCESS) {
        throw ExceptionWithUserMessage(commandStatus.errorMessage)
    }

    // On success the same errorMessage field is handed back as the result string.
    return commandStatus.errorMessage
}
