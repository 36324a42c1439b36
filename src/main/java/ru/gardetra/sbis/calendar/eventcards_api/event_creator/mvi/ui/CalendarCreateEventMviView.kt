/*
 * Declares the view side of the event-creation screen as a one-way event source: callers invoke
 * start or updateProfile, and each call reaches subscribers as an Event value. The model type is
 * Any, so only the outgoing events are typed.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui

import com.arkivanov.mvikotlin.core.view.MviView

import java.util.UUID

import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter
import ru.gardetra.sbis.calendar_decl.calendar.events.CreateEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.EventCreationPersonType

/**
 * MVIView экрана создания событий.
 */
interface CalendarCreateEventMviView : MviView<Any, CalendarCreateEventMviView.Event> {

    /**
     * Start carries everything needed to set up the screen; UpdateProfile carries only a profile
     * id, which may be null and is passed on unchanged.
     */
    sealed interface Event {
        data class Start(
            val departmentUuid: UUID,
            val departmentOrgType: CalendarOrgTypeFilter?,
            val eventCreationPersonType: EventCreationPersonType,
            val params: CreateEventParams,
            val analyticsContextKey: String
        ) : Event

        data class UpdateProfile(
            val profileUUID: UUID?
        ) : Event
    }

    fun start(
        departmentUuid: UUID,
        departmentOrgType: CalendarOrgTypeFilter?,
        eventCreationPersonType: EventCreationPersonType,
        params: CreateEventParams,
        analyticsContextKey: String
    )

    fun updateProfile(profileUUID: UUID?)
}
