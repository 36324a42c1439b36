/*
 * Builds the Dagger graph for the event-creation screen on a given fragment, then forwards start
 * and profile changes to the view that graph made. createComponent must run first, because the
 * view factory lambda handed to Dagger stores each view it creates in viewImpl, and start and
 * updateProfile call straight into that field.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di.DaggerCalendarCreateEventMviComponent
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui.CalendarCreateEventMviViewImpl
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarCreateEventDIComponentCreator
import ru.gardetra.sbis.calendar_decl.calendar.events.CreateEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.EventCreationPersonType
import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth

internal class CalendarCreateEventDIComponentCreatorImpl :
    CalendarCreateEventDIComponentCreator {

    /**
     * Assigned only inside the viewFactory lambda, and replaced on each call. Using it before any
     * view is made throws UninitializedPropertyAccessException.
     */
    private lateinit var viewImpl: CalendarCreateEventMviViewImpl

    override fun createComponent(
        fragment : Fragment,
        profileUuid: UUID?,
        shortMenu: Boolean,
        includePlanVacationsOnly: Boolean,
        panelWidthForLandscape : PanelWidth,
    ) {
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // createComponent needs an attached fragment.
        val context = fragment.requireContext()

        // The controller returned by inject is dropped here, and only viewImpl is kept for later
        // calls.
        DaggerCalendarCreateEventMviComponent.factory()
            .create(
                commonSingletonComponent = CommonSingletonComponentProvider.get(context),
                fragment = fragment,
                viewFactory = {
                    CalendarCreateEventMviViewImpl()
                        .also { viewImpl = it }
                },
                profileUUID = profileUuid,
                isShortMenu = shortMenu,
                includePlanVacationsOnly = includePlanVacationsOnly,
                panelWidthForLandscape = panelWidthForLandscape
            )
            .injector()
            .inject(fragment)
    }

    override fun start(
        departmentUUID: UUID,
        departmentOrgType: CalendarOrgTypeFilter?,
        eventCreationPersonType: EventCreationPersonType,
        params: CreateEventParams,
        analyticsContextKey: String
    ) {
        viewImpl.start(
            departmentUUID,
            departmentOrgType,
            eventCreationPersonType,
            params,
            analyticsContextKey,
        )
    }

    override fun updateProfile(profileUuid: UUID?) {
        // A null profile id is passed on to the view unchanged.
        viewImpl.updateProfile(profileUuid)
    }
}
