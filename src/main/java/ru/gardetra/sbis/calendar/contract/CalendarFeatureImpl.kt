/*
 * Serves as the calendar module's entry point for other features: it builds the main calendar
 * screen (activity intent or fragment), supplies per-person event-info and calendar-availability
 * streams, and turns vacation links into an intent for the main activity. The Rx observables are
 * built by CalendarPersonCurrentEventInfoCommand, and each Flow variant wraps its observable with
 * asFlow. The ResourceProvider and themed context come from CalendarPlugin's singleton component.
 * The day-activity check goes through a use case backed by the calendar settings repository.
 */
package ru.gardetra.sbis.calendar.contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.reactivex.Observable
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.calendar.CalendarPlugin
import ru.gardetra.sbis.calendar.data.persondata.CalendarPersonCurrentEventInfoCommand
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.ui.calendar.main.CalendarMainActivity
import ru.gardetra.sbis.calendar.ui.calendar.main.CalendarMainFragment
import ru.gardetra.sbis.calendar.usecase.activity_availability.IsAnotherActivityAvailableUseCaseImpl
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.calendar_decl.calendar.data.PersonCurrentEventInfo
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository
import ru.gardetra.sbis.deeplink.OpenEventDocScreenDeeplinkAction
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Реализация [CalendarFeature].
 */
class CalendarFeatureImpl(private val linkOpenerHandlerCreatorProvider: LinkOpenHandlerCreator.Provider) :
    CalendarFeature {

    /**
     * A getter, not a cached field, so the provider is read from the plugin's singleton component
     * on every access.
     */
    private val resourceProvider: ResourceProvider
        get() {
            return CalendarPlugin.calendarSingletonComponent.resourceProvider
        }

    private val settingsController: CalendarSettingsRepository by lazy {
        CalendarSettingsCrud().commandWrapper.repository
    }

    /**
     * Eagerly built with the instance, so reading settingsController here forces the lazy
     * repository to be created at construction time.
     */
    private val isAnotherActivityAvailableUseCase = IsAnotherActivityAvailableUseCaseImpl(
        repository = settingsController
    )

    override fun getCalendarMainActivityIntent(
        calendarOpeningParams: CalendarOpeningParams
    ): Intent {
        return CalendarMainActivity.newIntent(calendarOpeningParams)
    }

    override fun getCalendarMainFragment(calendarOpeningParams: CalendarOpeningParams): CalendarMainFragment {
        return CalendarMainFragment.newInstance(calendarOpeningParams)
    }

    override fun getLinkOpenHandler(): LinkOpenHandler {
        return linkOpenerHandlerCreatorProvider.linkOpenerHandlerCreator.create {
            on {
                type = DocType.UNKNOWN_ONLINE_DOC
                subtype = LinkDocSubtype.UNKNOWN
                // The lambda returns an Intent or null. Uri.lastPathSegment is null for a URL with
                // no path, and the == true check turns that into the null branch.
                accomplishStart { preview, context ->
                    val deeplinkUri = Uri.parse(preview.fullUrl)
                    // The match is a case-sensitive substring test: a last segment of "vacation"
                    // or "myvacations" matches, but "Vacation" does not.
                    if (deeplinkUri.lastPathSegment?.contains("vacation") == true) {
                        openVacationDeeplinkAction(deeplinkUri, context)
                    } else {
                        null
                    }
                }
            }
        }
    }

    override fun getPersonCurrentEventInfoObservable(
        uuid: UUID,
        date: Date?
    ): Observable<PersonCurrentEventInfo> {
        return CalendarPersonCurrentEventInfoCommand.createPersonCurrentEventInfoObservable(
            uuid, date, resourceProvider, CalendarPlugin.calendarSingletonComponent.themedContext
        )
    }

    override fun getPersonCurrentEventInfoFlow(
        uuid: UUID,
        date: Date?
    ): Flow<PersonCurrentEventInfo> {
        // asFlow is cold, so each collection subscribes to a freshly created observable.
        return getPersonCurrentEventInfoObservable(uuid, date).asFlow()
    }

    override fun getPersonCalendarAvailabilityObservable(
        uuid: UUID
    ): Observable<Boolean> {
        return CalendarPersonCurrentEventInfoCommand.createPersonCalendarAvailabilityObservable(
            uuid, resourceProvider, CalendarPlugin.calendarSingletonComponent.themedContext
        )
    }

    override fun getPersonCalendarAvailabilityFlow(
        uuid: UUID
    ): Flow<Boolean> {
        return getPersonCalendarAvailabilityObservable(uuid).asFlow()
    }

    override fun getPersonCalendarDayActivityAvailability(): Flow<Boolean> {
        // Each collector runs the use case again and receives exactly one value.
        return flow {
            emit(isAnotherActivityAvailableUseCase.invoke())
        }
    }

    /**
     * Copies the link's query parameters into the deeplink action. Any parameter missing from the
     * URL becomes null. Keys are case-sensitive, so "workID" and "workUUID" must appear in exactly
     * that case.
     */
    private fun openVacationDeeplinkAction(deeplinkUri: Uri, context: Context): Intent? {
        val deeplinkAction = OpenEventDocScreenDeeplinkAction(
            dateEnd = deeplinkUri.getQueryParameter("dateEnd"),
            dateStart = deeplinkUri.getQueryParameter("dateStart"),
            docId = deeplinkUri.getQueryParameter("docId"),
            employeeId = deeplinkUri.getQueryParameter("employeeId"),
            note = deeplinkUri.getQueryParameter("note"),
            personId = deeplinkUri.getQueryParameter("personId"),
            type = deeplinkUri.getQueryParameter("type"),
            vacationId = deeplinkUri.getQueryParameter("vacationId"),
            workId = deeplinkUri.getQueryParameter("workID"),
            workUuid = deeplinkUri.getQueryParameter("workUUID")
        )

        // Only workId decides whether the link opens. For example, "…/vacation?docId=7" yields
        // null, while "…/vacation?workID=3" goes on to build the intent.
        if (deeplinkAction.workId != null) {
            // The safe calls make the result null if the dependency has no main-activity provider
            // or the provider has no intent. Otherwise the extras are added to that intent and it
            // is returned.
            return CalendarCommonComponent.getInstance(context)
                .dependency.getMainActivityProvider()?.mainActivityIntent?.apply {
                putExtra("EXTRA_DEEPLINK_ACTION", deeplinkAction)
                putExtra("NAVIGATION_MENU_POSITION", MenuNavigationItemType.CALENDAR)
            }
        }
        // Also reached when workID is absent. The deeplink action built above is then discarded.
        return null
    }

    companion object {
        const val ACTION_CALENDAR_MAIN_ACTIVITY = "ru.gardetra.saby.my.CALENDAR_MAIN_ACTIVITY"
    }
}
