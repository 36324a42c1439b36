package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Обработчик события разрыва соединения с сервером видеозвонков.
 */
@Keep
abstract class OnDisconnectCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}
