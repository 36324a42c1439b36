package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/**
 * Коллбэк на событие очистки кэша заданий
 */
@Keep
abstract class OnFmResetCacheCallback (
    /**
     * Идентификатор коллбэка для отладки.
     */
    name: String = ""
) {
    /**
     * @return Источник запроса для отладки.
     */
    fun name(): String {
        return name
    }
    /**
     * Holds the constructor argument unchanged; an empty string when no debug name is given.
     */
    val name = name

    /**
     * Событие очистки кэша заданий.
     */
    abstract fun onEvent(): Unit
}
