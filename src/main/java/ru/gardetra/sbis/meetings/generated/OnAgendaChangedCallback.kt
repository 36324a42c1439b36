package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Интерфейс обратного вызова события изменения повестки
@link Subscription
 */
@Keep
abstract class OnAgendaChangedCallback(val name: String) {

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
    abstract fun onEvent(agenda: Agenda)
}
