package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Обработчик входящего сообщения сокета, получает текст сообщения.
 */
@Keep
abstract class OnMessageCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(message: String)
}
