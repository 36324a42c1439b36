package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/**
 * Коллбэк на событие инициализации сервиса Field@Manager.
 */
@Keep
abstract class OnFmInitCallback (
    /**
     * Идентификатор коллбэка для отладки.
     */
    name: String = ""
) {
    /**
     * @return Идентификатор коллбэка для отладки.
     */
    fun name(): String {
        return name
    }
    /**
     * Holds the constructor argument unchanged; an empty string when no debug name is given.
     */
    val name = name

    /**
     * Событие смены значения статуса.
     */
    abstract fun onEvent(): Unit
}
