/*
 * Actions the statistics store sends itself; Init is the only one.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.store

sealed interface Action {

    /** Инициализация стора. */
    data object Init : Action {

        override fun toString(): String = "Init"
    }
}
