package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Интерфейс обратного вызова события смены идентификатора повестки
@link Subscription
 */
@Keep
abstract class OnAgendaChangeIdCallback(val name: String) {

    /**
     * The no-argument form passes an empty name.
     */
    constructor() : this("")

    /**
     * Exposes name as a method call alongside the property getter.
     */
    fun name() = name

    /**
     * Функция обработчика
     */
    abstract fun onEvent(oldId: UUID, newId: UUID)
}
