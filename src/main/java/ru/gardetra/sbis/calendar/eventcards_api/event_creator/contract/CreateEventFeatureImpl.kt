/*
 * Implements the day-event provider contract. It exposes the event type strings, a creator for the
 * create-event DI component, an intent for the day event activity, and a way to show the
 * regulations list inside the shared create-event host panel. The regulations flow first builds
 * the child fragment parameters (the list fragment plus a header with a title, icon and icon
 * colour). It then hands them to the host container utilities, which show that child in a host
 * fragment.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.contract

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.eventcards_api.CalendarEventCardsApiPlugin
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.CalendarCreateEventDIComponentCreatorImpl
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.regulations.CalendarEventRegulationsListFragment
import ru.gardetra.sbis.calendar.eventcards_api.ui.createDayEventActivityIntent
import ru.gardetra.sbis.calendar.events.create_event_common.CreateEventContainerHoodParams
import ru.gardetra.sbis.calendar.events.create_event_common.CreateEventHostContainerUtils
import ru.gardetra.sbis.calendar.events.create_event_common.InsertChildFragmentParams
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarCreateEventDIComponentCreator
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Дефолтная реализация [CalendarDayEventActivityProvider].
 */
class CreateEventFeatureImpl : CalendarDayEventActivityProvider {

    /**
     * A custom getter, so every read of this property returns a new creator instance instead of a
     * cached one.
     */
    override val createEventComponentCreator: CalendarCreateEventDIComponentCreator
        get() = CalendarCreateEventDIComponentCreatorImpl()

    override val businessTripEventType = BUSINESS_TRIP_EVENT_TYPE_STRING

    override val timeOffEventType = TIME_OFF_EVENT_TYPE_STRING

    /**
     * Only delegates to the shared intent builder; note that the builder takes the context first
     * and the argument second.
     */
    override fun getDayEventActivityIntent(
        calendarEventCardUseCase: CalendarDayEventCardArg,
        context: Context
    ): Intent = createDayEventActivityIntent(context, calendarEventCardUseCase)

    override fun showCalendarDurvRegulationsListFragment(
        fragmentManager: FragmentManager,
        eventType: String,
        tag: String?
    ) {
        // Тематизированный контекст плагина, при его отсутствии - контекст приложения.
        val context = CalendarEventCardsApiPlugin.themedAppContext ?: CalendarEventCardsApiPlugin.application
        // The header title is resolved through the context chosen above, so the string comes from
        // the plugin's themed context when one is set.
        val params = InsertChildFragmentParams(
            fragmentCreator = CalendarEventRegulationsListFragment.Creator(eventType),
            hoodParams = CreateEventContainerHoodParams(
                title = context.getString(R.string.calendar_design_expense_report),
                icon = SabyIcon.Icon.moneyPrice,
                iconColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.secondaryIconColor),
            ),
            preferableHeight = null
        )
        // In landscape the panel takes PanelWidth.CENTER_HALF. When the caller passes no tag, a
        // fixed default tag is used, so every call without a tag shares the same tag.
        CreateEventHostContainerUtils.showCreateEventHostFragment(
            context,
            fragmentManager = fragmentManager,
            childFragmentParams = params,
            panelWidthForLandscape = PanelWidth.CENTER_HALF,
            tag = tag ?: "CREATE_EVENT_HOST_FRAGMENT_TAG",
        )
    }

    /**
     * These constants back the two event type properties above and can be read without creating an
     * instance.
     */
    companion object {
        const val BUSINESS_TRIP_EVENT_TYPE_STRING = "BusinessTrip"
        const val TIME_OFF_EVENT_TYPE_STRING = "Отгул"
    }
}
