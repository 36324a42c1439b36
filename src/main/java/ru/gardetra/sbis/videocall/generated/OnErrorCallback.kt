package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Обработчик ошибки соединения с сервером видеозвонков, получает текст ошибки.
 */
@Keep
abstract class OnErrorCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(message: String)
}
