/*
 * Asks the auth service whether an email address may be used and turns its answer into the app's
 * status, error title and error text. Each call goes through executeAction, which runs it on the
 * IO dispatcher and swaps the controller's network and platform exceptions for the app's own error
 * types. The service is taken from its provider on each call rather than held.
 */
package ru.gardetra.sbis.login.verification.verify.data

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.EmailStatus
import ru.gardetra.sbis.desktop.iauth_service.generated.EmailStatusExt
import ru.gardetra.sbis.login.common.data.EmailWantedStatus
import ru.gardetra.sbis.login.common.data.EmailWantedStatusExt
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

/** Репозиторий экрана верификации */
internal class VerifyRepository @Inject constructor(
    private val authService: DependencyProvider<AuthService>,
    private val dispatchers: DispatcherProvider
) {

    /** Преобразовать доменную сущность статуса */
    private fun EmailStatus.convert() = when (this) {
        // NOT_MAIL is treated like an allowed address, so input that is not an email is not
        // flagged here; only the last two cases warn or block.
        EmailStatus.NOT_MAIL -> EmailWantedStatus.ALLOWED
        EmailStatus.ALLOWED_MAIL -> EmailWantedStatus.ALLOWED
        EmailStatus.NOT_DESIRABLE_MAIL -> EmailWantedStatus.UNWANTED
        EmailStatus.NOT_ALLOWED_MAIL -> EmailWantedStatus.FORBIDDEN
    }

    /** Выполнить действие на IO-диспетчере, преобразуя ошибки контроллера в ошибки приложения */
    private suspend fun <T> executeAction(action: suspend () -> T) : T =
        try {
            // withContext sits inside the try, so failures on the IO dispatcher are caught and
            // mapped here; CancellationException reaches the else branch and is rethrown
            // unchanged.
            withContext(dispatchers.io) { action() }
        }
        catch (ex: Exception) {
            // NetworkException is tested first, so it wins if an exception matches both types; its
            // message is dropped, while SbisException keeps errorUserMessage for display.
            throw when (ex) {
                is NetworkException -> InternetConnectionError()
                is SbisException -> ExceptionWithUserMessage(ex.errorUserMessage)
                else -> ex
            }
        }

    /**
     * Example: a NOT_DESIRABLE_MAIL answer with a title and text becomes
     * EmailWantedStatusExt(UNWANTED, Value(title), Value(text)).
     */
    suspend fun checkEmailStatus(email: String): EmailWantedStatusExt = executeAction {
        // The service is fetched inside the action, so fetching it also runs on IO and its
        // failures are mapped.
        authService.get()
            .checkEmailStatusExt(email).convert()
    }

    /**
     * Преобразовать статус и доп. инфо из базовой системы во внутренние структуры приложения.
     * @receiver статус и доп. инфо из базовой системы.
     * @return внутреннее представление статуса и доп. инфо в приложении.
     */
    private fun EmailStatusExt.convert() = EmailWantedStatusExt(
        status.convert(),
        PlatformSbisString.Value(errTitle),
        PlatformSbisString.Value(errText),
    )
}
