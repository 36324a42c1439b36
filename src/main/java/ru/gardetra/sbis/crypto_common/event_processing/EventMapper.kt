package ru.gardetra.sbis.crypto_common.event_processing

import ru.gardetra.sbis.crypto_common.models.Event

/**
 * Преобразователь событий.
 *
 * @param IN тип получаемых событий.
 * @param OUT тип выходящих событий.
 */
interface EventMapper<in IN : Event, OUT : Event> {

    /**
     * Преобразование события.
     *
     * @receiver отображаемое событие.
     *
     * @return несколько получившихся событий после отображения.
     */
    fun IN.map(): LinkedHashSet<OUT>
}
