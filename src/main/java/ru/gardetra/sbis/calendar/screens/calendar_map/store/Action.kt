/*
 * Lists bootstrapper actions; only Init exists, dispatched through SimpleBootstrapper at store
 * start.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.store

sealed interface Action {
    data object Init : Action
}
