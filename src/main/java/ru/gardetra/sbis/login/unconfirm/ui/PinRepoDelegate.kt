package ru.gardetra.sbis.login.unconfirm.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/**
 * Репозиторий панели ввода кода: отдаёт введённый код в Store и сообщает о запросе повторной отправки кода.
 * Хранится как ViewModel, чтобы переживать пересоздание фрагмента.
 */
internal class PinRepoDelegate : ViewModel(), PinCodeRepository<String> {

    private val retry = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Запросы повторной отправки кода. */
    val onRetryValue: Flow<Unit> = retry

    override fun onCodeEntered(digits: String): String = digits

    override fun needCleanCode(error: Throwable): Boolean = false

    override fun onRetry() {
        retry.tryEmit(Unit)
    }
}
