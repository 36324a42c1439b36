package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Интерфейс для обработчика, реагирующего на обновление списка фонов для изображения
 */
@Keep
abstract class OnBackdropsChangedCallback(val name: String = "") {
    /**
     * Called with no arguments when the backdrop list is updated; name() returns the constructor
     * name.
     */
    abstract fun onEvent()

    fun name() = name
}
