/*
 * Turns the two view calls into events. Each method wraps its arguments unchanged in the matching
 * Event and hands it to BaseMviView.dispatch, which delivers it to observers of this view's
 * events. No state is kept between calls, and render is not overridden.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView

import java.util.UUID

import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter
import ru.gardetra.sbis.calendar_decl.calendar.events.CreateEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.EventCreationPersonType

/**
 * Implementation of [CalendarCreateEventMviView].
 */
class CalendarCreateEventMviViewImpl : BaseMviView<Any, CalendarCreateEventMviView.Event>(),
    CalendarCreateEventMviView {

    override fun start(
        departmentUuid: UUID,
        departmentOrgType: CalendarOrgTypeFilter?,
        eventCreationPersonType: EventCreationPersonType,
        params: CreateEventParams,
        analyticsContextKey: String
    ) {
        // Arguments go into Start by position, so their order here must match the order of Start's
        // constructor parameters.
        dispatch(
            CalendarCreateEventMviView.Event.Start(
                departmentUuid, departmentOrgType, eventCreationPersonType, params, analyticsContextKey
            )
        )
    }

    override fun updateProfile(profileUUID: UUID?) {
        dispatch(CalendarCreateEventMviView.Event.UpdateProfile(profileUUID))
    }
}
