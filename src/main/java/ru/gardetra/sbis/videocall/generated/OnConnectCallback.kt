package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Обработчик события установки соединения с сервером видеозвонков.
 */
@Keep
abstract class OnConnectCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}
