/*
 * Opens calendar-related screens outside the navigation graph. Most methods ask an optional
 * provider in routerDependency.dependency for an Intent and start it with
 * routerDependency.context. Settings are instead shown as a fragment, statistics start a directly
 * referenced activity, and video monitoring uses the injected provider. When a provider is null or
 * returns no Intent, the call does nothing; only the video monitoring path logs that case.
 * toolbarButtonId is used only as the anchor for the tablet settings panel.
 */
package ru.gardetra.sbis.calendar.router

import android.content.Intent
import androidx.annotation.IdRes
import ru.gardetra.sbis.calendar.calendar_statistics.CalendarStatisticsActivity
import ru.gardetra.sbis.calendar.providers.CalendarVideoMonitoringActivityProvider
import ru.gardetra.sbis.calendar.settings.showCalendarSettingsFragment
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import timber.log.Timber

/**
 * Класс для реализации переходов к экрана, отображающиеся в модальном окне.
 */
internal class ModalWindowsScreensRouterImpl(
    private val routerDependency: CalendarRouterDependency,
    private val videoMonitoringProvider: CalendarVideoMonitoringActivityProvider,
    @IdRes private val toolbarButtonId: Int
) : ModalWindowsScreensRouter {

    override fun navigateCalendarSettingsScreen(destination: CalendarNavDestination.CalendarSettings) {
        // On tablets the settings panel is anchored to the toolbar button at its END edge, with
        // fixed width and horizontal margins, and follows every layout change of that anchor.
        val visualParams = if (DeviceConfigurationUtils.isTablet(routerDependency.context)) {
            VisualParamsBuilder().horizontalMargin()
                .topAnchor(toolbarButtonId, AnchorGravity.END)
                .fixedWidth()
                .listenAnchorLayoutAlways(true)
                .build()
        } else {
            // On phones no visual parameters are passed.
            null
        }
        showCalendarSettingsFragment(destination.profileUuid, destination.fragmentManager, visualParams)
    }

    /**
     * Silently does nothing if complectCardActivityProvider is null or returns no Intent.
     */
    override fun navigateComplectCardScreen(destination: CalendarNavDestination.ComplectCard) {
        routerDependency.dependency.complectCardActivityProvider
            ?.getCalendarComplectCardActivityIntent(destination.uuid, destination.eventStateId)
            ?.also { routerDependency.context.startActivity(it) }
    }

    /**
     * The context is passed both to the provider and to startActivity.
     */
    override fun navigateDayEventActivity(destination: CalendarNavDestination.DayEventActivity) {
        routerDependency.dependency.calendarDayEventActivityProvider
            ?.getDayEventActivityIntent(destination.openEventCardArg, routerDependency.context)
            ?.also { routerDependency.context.startActivity(it) }
    }

    /**
     * Nothing happens if personCardIntentFactory is null or returns null. FLAG_ACTIVITY_NEW_TASK
     * is added so the start also works when context is not an Activity.
     */
    override fun navigateProfileScreen(destination: CalendarNavDestination.ProfileScreen) {
        routerDependency.dependency.personCardIntentFactory
            ?.createPersonCardIntent(
                context = routerDependency.context,
                args = if (destination.preventScreenCycling &&
                    destination.calendarMode in arrayOf(CalendarMode.CALENDAR_DAY, CalendarMode.CALENDAR_MONTH, CalendarMode.CALENDAR_YEAR)
                ) {
                    // preventScreenCycling with a calendar mode marks the card as opened from the
                    // calendar screen; for example, CALENDAR_MONTH gives
                    // isOpenedFromCalendarScreen = true.
                    PersonCardArgs(personUuid = destination.profileUUID, isOpenedFromCalendarScreen = true)
                } else if (destination.preventScreenCycling &&
                    destination.calendarMode in arrayOf(CalendarMode.ACTIVITY_DAY, CalendarMode.ACTIVITY_LIST, CalendarMode.ACTIVITY_MONTH)
                ) {
                    // The activity modes ACTIVITY_DAY, ACTIVITY_LIST and ACTIVITY_MONTH set
                    // isOpenedFromActivityScreen instead.
                    PersonCardArgs(personUuid = destination.profileUUID, isOpenedFromActivityScreen = true)
                } else {
                    // Reached when preventScreenCycling is false or the mode is in neither list,
                    // so the card gets only the person uuid.
                    PersonCardArgs(personUuid = destination.profileUUID)
                }
            )
            ?.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            ?.also { routerDependency.context.startActivity(it) }
    }

    /**
     * Uses the same provider as navigateComplectCardScreen but with header fields: id becomes the
     * document, caption the step, inspCaption the reviewer and orgsCaption the employee.
     */
    override fun navigateReportingEventScreen(destination: CalendarNavDestination.ReportingEvent) {
        routerDependency.dependency.complectCardActivityProvider?.getCalendarComplectCardActivityIntent(
            headerDocument = destination.id,
            headerStep = destination.caption,
            headerReviewer = destination.inspCaption,
            icon = destination.iconName,
            color = destination.iconColor,
            headerEmployee = destination.orgsCaption,
            eventDate = destination.date,
            eventStateId = destination.eventStateId
        )?.also { intent -> routerDependency.context.startActivity(intent) }
    }

    /**
     * Passes the group's caption, document type and subtype, period year and code, and event date;
     * does nothing without reportingGroupActivityProvider.
     */
    override fun navigateReportingGroupScreen(destination: CalendarNavDestination.ReportingGroup) {
        routerDependency.dependency.reportingGroupActivityProvider?.getCalendarReportingGroupActivityIntent(
            headerCaption = destination.caption,
            docType = destination.docType,
            docSubType = destination.docSubType,
            periodYear = destination.periodYear,
            periodCode = destination.periodCode,
            date = destination.eventDate
        )?.also { intent -> routerDependency.context.startActivity(intent) }
    }

    override fun navigateStatisticsScreen(destination: CalendarNavDestination.Statistics) {
        // The date is moved to the first day of its month, e.g. the 17th becomes the 1st, so the
        // activity always receives a month start. This intent is started unconditionally, with no
        // provider involved.
        val statisticsActivityIntent = CalendarStatisticsActivity.getIntent(
            routerDependency.context, destination.profileUuid, destination.date.withDayOfMonth(1), destination.viewType,
            destination.activity
        )
        routerDependency.context.startActivity(statisticsActivityIntent)
    }

    /**
     * Opens the calendar main activity in ACTIVITY_DAY mode for the given person and date, if a
     * main activity provider is present.
     */
    override fun navigateUserActivityScreen(destination: CalendarNavDestination.UserActivity) {
        routerDependency.dependency.calendarMainActivityProvider
            ?.getCalendarMainActivityIntent(
                CalendarOpeningParams(destination.personUuid, destination.date.toDate(), CalendarMode.ACTIVITY_DAY)
            )
            ?.also { routerDependency.context.startActivity(it) }
    }

    override fun navigateVideoMonitoringScreen(destination: CalendarNavDestination.VideoMonitoring) {
        // The logging branch runs only when getVideoMonitoringIntent returns null, since also
        // returns its non-null receiver.
        videoMonitoringProvider.getVideoMonitoringIntent(destination.cctvInfo)?.also {
            routerDependency.context.startActivity(it)
        } ?: Timber.d("No Intent available to open video monitoring")
    }

}
