package ru.gardetra.sbis.login.screens.recovery.host.store.delegates

import android.content.res.Resources
import javax.inject.Inject
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/**
 * Проверка кода восстановления пароля, введённого в окне пин-кода хоста восстановления.
 *
 * @property recoveryDelegate общая модель восстановления
 * @property resources        ресурсы для текстов ошибок
 */
internal class RecoveryPinCodeRepositoryDelegate @Inject constructor(
    private val recoveryDelegate: RecoveryDelegate,
    private val resources: Resources
) : PinCodeRepository<Any> {

    /** Код проверяется сервисом; текст ошибки показывается в окне ввода. */
    override fun onCodeEntered(digits: String): Any = try {
        recoveryDelegate.confirmCode(digits)
    } catch (e: InternetConnectionError) {
        throw Exception(resources.getString(R.string.auth_common_network_error))
    } catch (e: ExceptionWithUserMessage) {
        throw Exception(e.userMessage)
    }

    override fun needCleanCode(error: Throwable): Boolean = error is CodeIncorrectError

    override fun onRetry() = recoveryDelegate.requestCode()
}
