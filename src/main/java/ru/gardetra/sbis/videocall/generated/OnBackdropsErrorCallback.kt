package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Интерфейс для обработчика ошибок при получении фонов для изображения
 */
@Keep
abstract class OnBackdropsErrorCallback(val name: String = "") {
    /**
     * Receives the BackdropError explaining why backdrops could not be obtained.
     */
    abstract fun onEvent(err: BackdropError)

    fun name() = name
}
