/*
 * PIN code repository that returns entered digits unchanged. It turns retry requests into events
 * on a shared flow, emitted in the view model scope.
 */
package ru.gardetra.sbis.login.common_screens.auth_pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/**
 * Фейковый репозиторий пин-кода: введённый код возвращается без обработки.
 */
internal class AuthPinRepoDelegate : PinCodeRepository<String>, ViewModel() {

    override fun onCodeEntered(digits: String): String {
        return digits
    }

    /**
     * This flow has no replay or buffer. A retry emitted while nobody collects is dropped, and
     * emit suspends until current collectors receive it.
     */
    private val _onRetryValue = MutableSharedFlow<Unit>()

    /**
     * Событие нажатия на повторить.
     */
    val onRetryValue: SharedFlow<Unit> = _onRetryValue.asSharedFlow()

    override fun onRetry() {
        viewModelScope.launch {
            _onRetryValue.emit(Unit)
        }
    }

    override fun needCleanCode(error: Throwable): Boolean = true
}
