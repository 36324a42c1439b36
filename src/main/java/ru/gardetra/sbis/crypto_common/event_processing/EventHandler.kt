package ru.gardetra.sbis.crypto_common.event_processing

import androidx.annotation.MainThread
import ru.gardetra.sbis.crypto_common.models.Event

/**
 * Обработчик событий.
 *
 * @param T тип обрабатываемых обработчиком событий.
 */
interface EventHandler<T : Event> {

    /**
     * Обработка события.
     *
     * @param event событие.
     *
     * @return true, если событие обработано.
     */
    @MainThread
    fun onEvent(event: T): Boolean
}
