package ru.gardetra.sbis.login.flashcall

import android.app.Application

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import ru.gardetra.sbis.common.util.di.PerApp

/**
 * Хэндл для отображения результата флеш-колла.
 */
@PerApp
class FlashCallHandle @Inject constructor(val app: Application) {

    /**
     * No replay and no buffer: emit suspends until current collectors take the value, and a result
     * published with no collector is lost.
     */
    private val _isFlashCallConfirmed = MutableSharedFlow<Boolean>()
    val isFlashCallConfirmed: SharedFlow<Boolean> = _isFlashCallConfirmed

    /**
     * Сообщить о результате завершенности флеш-колла.
     *
     * @param isConfirmed истина, если звонок прошел успешно
     */
    suspend fun publish(isConfirmed: Boolean) {
        _isFlashCallConfirmed.emit(isConfirmed)
    }

    fun start(resId: String) {
        FlashCallService.startAsForeground(app, resId)
    }
}
