package ru.gardetra.sbis.login.invite.host.data

import javax.inject.Inject

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.util.HtmlUtil
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.invite.host.domain.CodeResult
import ru.gardetra.sbis.login.invite.host.domain.InvitePanelCase
import ru.gardetra.sbis.login.invite.host.domain.InviteProcedure
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/**
 * Репозиторий, отправляющий на сервер вводимый код и повторно отправляющий запрос на его генерацию.
 */
@HostScope
internal class InviteCodeRepository @Inject constructor(
    private val inviteProcedure: InviteProcedure
) : PinCodeRepository<CodeResult> {


    /**
     * Обработать повторный запрос кода.
     */
    override fun onRetry() {
        // Only CALL and EMAIL panels request a new code; other panel types return without any
        // call. blockingGet holds the calling thread until the request completes, and a returned
        // error is rethrown.
        when (inviteProcedure.panelType) {
            InvitePanelCase.CALL -> inviteProcedure
                .repeatPhoneValidation()
                .blockingGet()
                .throwOrNull()
            InvitePanelCase.EMAIL -> inviteProcedure
                .repeatEmailValidation()
                .blockingGet()
                .throwOrNull()
            else -> return
        }
    }

    /**
     * Обработать введенный код.
     */
    override fun onCodeEntered(code: String): CodeResult {
        // Other panel types produce a DEFAULT result with no error and send nothing to the server.
        return when (inviteProcedure.panelType) {
            InvitePanelCase.CALL -> CodeResult(InvitePanelCase.CALL,
                inviteProcedure.endPhoneValidation(code).blockingGet().throwOrNull())
            InvitePanelCase.EMAIL -> CodeResult(InvitePanelCase.EMAIL,
                inviteProcedure.endEmailValidation(code).blockingGet().throwOrNull())
            else -> CodeResult(InvitePanelCase.DEFAULT, null)
        }
    }

    /**
     * Обработчик исключения-ошибки на случай неправильно введенного кода, в котором в сообщении об ошибке
     * содержатся html теги, вырезающий эти теги и пробрасывающий исключение дальше.
     */
    private fun Throwable?.throwOrNull(): Throwable? {
        // A non-null error is always thrown, so this returns only null. An SbisException is
        // rebuilt with the same error code and with HTML tags stripped from both messages; any
        // other error is rethrown unchanged.
        if (this != null) {
            this.let {
                if (it is SbisException) {
                    throw SbisException(
                        it.errorCode,
                        HtmlUtil.removeHtmlTags(it.errorMessage),
                        HtmlUtil.removeHtmlTags(it.errorUserMessage)
                    )
                } else {
                    throw it
                }
            }
        }
        return null
    }

    /**
     * В данном случае всегда нужно очищать вводимый код.
     *
     * @param throwable ошибка.
     */
    override fun needCleanCode(throwable: Throwable): Boolean {
        // The entered code is cleared after every error, whatever its type.
        return true
    }
}
