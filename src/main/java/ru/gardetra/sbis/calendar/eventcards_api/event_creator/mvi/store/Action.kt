/*
 * Init is the single store action and carries no data.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

internal sealed interface Action {
    data object Init: Action
}
