/*
 * Presents one object that satisfies every calendar routing contract by forwarding each call to a
 * per-area router implementation. All delegates are built eagerly at construction from the single
 * routerDependency passed in, so they share the same host view model, navigation controller holder
 * and context. No override adds logic: each passes its arguments through in declared order and
 * returns whatever the delegate returns. Month-event transitions can reach two different
 * implementations. The direct overrides use CalendarEventsMonthRouterImpl, while provide() hands
 * out a router chosen by CalendarEventsMonthRouterProviderImpl.
 */
package ru.gardetra.sbis.calendar.router

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.activity_day.contract.CalendarActivityDayRouter
import ru.gardetra.sbis.calendar.calendar_activity_list.contract.CalendarActivityListRouter
import ru.gardetra.sbis.calendar.calendar_events_month_year.customised.CalendarEventsMonthRouterProvider
import ru.gardetra.sbis.calendar.calendar_events_month_year.customised.CalendarEventsMonthRouterProviderImpl
import ru.gardetra.sbis.calendar.calendar_events_week.contract.CalendarEventsWeekRouter
import ru.gardetra.sbis.calendar.calendar_map.contract.CalendarMapRouter
import ru.gardetra.sbis.calendar.calendar_schedule_day.contract.CalendarScheduleDayRouter
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.month.CalendarScheduleMonthRouter
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.year.CalendarScheduleYearRouter
import ru.gardetra.sbis.calendar.data.CalendarEventOption
import ru.gardetra.sbis.calendar.data.CalendarOpenEventCardsVariants
import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.department.data.model.EmployeesFilterHeaderType
import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.schedule_department_common.contract.CalendarScheduleRouter
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEventParams
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar_decl.calendar.data.SourceViewType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarEventsMonthRouter
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarEventsYearRouter
import ru.gardetra.sbis.edo_decl.document.Document
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Роутер для экранов календаря.
 *
 */
class CalendarRouter(override val routerDependency: CalendarRouterDependency) : CalendarMainFragmentRouterBase,
        CalendarMainFragmentRouter,
        CalendarEventsMonthRouter,
        CalendarEventsYearRouter,
        CalendarEventsWeekRouter,
        CalendarScheduleDayRouter,
        CalendarScheduleMonthRouter,
        CalendarScheduleYearRouter,
        CalendarActivityDayRouter,
        CalendarActivityListRouter,
        CalendarMapRouter,
        CalendarScheduleRouter,
        CalendarEventsMonthRouterProvider,
        CalendarCommonBaseRouter,
        CalendarCommonEventRouter,
        CalendarCommonViolationRouter {

    /**
     * The main-fragment router receives the navigation-controller lifecycle calls, the screen
     * starts and new-event creation. It also opens and closes the menu, filter and settings
     * dialogs.
     */
    private val mainFragmentRouter = CalendarMainFragmentRouterImpl(routerDependency)
    /**
     * This is the target of the direct month-event overrides and is distinct from the month
     * routers wrapped in eventsMonthRouterProvider.
     */
    private val eventsMonthRouter = CalendarEventsMonthRouterImpl(routerDependency)
    private val eventsYearRouter = CalendarEventsYearRouterImpl(routerDependency)
    /**
     * Besides the week-to-month transition, the week router also serves the card-detail,
     * reporting-group and own-activity screens.
     */
    private val eventsWeekRouter = CalendarEventsWeekRouterImpl(routerDependency)
    private val scheduleDayRouter = CalendarScheduleDayRouterImpl(routerDependency)
    private val scheduleMonthRouter = CalendarScheduleMonthRouterImpl(routerDependency)
    private val scheduleYearRouter = CalendarScheduleYearRouterImpl(routerDependency)
    private val activityDayRouter = CalendarActivityDayRouterImpl(routerDependency)
    private val activityListRouter = CalendarActivityListRouterImpl(routerDependency)
    /**
     * Used for map-to-month and map-to-statistics; the month conversion and the ordering of
     * view-model writes live in CalendarMapRouterImpl.
     */
    private val mapRouter = CalendarMapRouterImpl(routerDependency)
    private val scheduleRouter = CalendarScheduleRouterImpl(routerDependency)
    /**
     * Built from an activity-month router and its own CalendarMonthMapRouterImpl instance. Both
     * receive the same routerDependency as every other delegate, so dates they write to the host
     * view model are visible to all routers.
     */
    private val eventsMonthRouterProvider = CalendarEventsMonthRouterProviderImpl(
            CalendarActivityMonthRouterImpl(routerDependency),
            CalendarMonthMapRouterImpl(routerDependency)
    )
    /**
     * Handles starting other modules' intents and the profile screen.
     */
    private val commonRouter = CalendarCommonRouter(routerDependency)
    private val commonEventRouter = CalendarCommonEventRouterImpl(routerDependency)
    /**
     * Only showViolation is routed here.
     */
    private val commonViolationRouter = CalendarCommonViolationRouterImpl(routerDependency)

    /**
     * Controller lifecycle calls go to mainFragmentRouter alone. The routers shown alongside read
     * navController from routerDependency at call time and do nothing when it is null.
     */
    override fun setNavController(navController: NavController) =
            mainFragmentRouter.setNavController(navController)

    override fun clearNavController() = mainFragmentRouter.clearNavController()

    /**
     * The Boolean result comes straight from mainFragmentRouter.
     */
    override fun popBackStack(): Boolean = mainFragmentRouter.popBackStack()

    override fun startCalendarEventsFragment(calendar: GregorianCalendar) =
            mainFragmentRouter.startCalendarEventsFragment(calendar)

    override fun startActivityFragment(calendar: GregorianCalendar, employeeUuid: UUID?) =
            mainFragmentRouter.startActivityFragment(calendar, employeeUuid)

    override fun startActivityDayFragment(calendar: GregorianCalendar, employeeUuid: UUID?) =
            mainFragmentRouter.startActivityDayFragment(calendar, employeeUuid)

    /**
     * This start method takes a plain Calendar, while the other start methods require
     * GregorianCalendar.
     */
    override fun startCalendarMapFragment(calendar: Calendar, employeeUuid: UUID?) =
            mainFragmentRouter.startCalendarMapFragment(calendar, employeeUuid)

    override fun startMapDayFragment(calendar: GregorianCalendar, employeeUuid: UUID?) =
            mainFragmentRouter.startMapDayFragment(calendar, employeeUuid)

    override fun startScheduleFragment(calendar: GregorianCalendar) =
            mainFragmentRouter.startScheduleFragment(calendar)

    override fun startStatisticsFragment(
            calendar: GregorianCalendar,
            employeeUuid: UUID?,
            viewType: ViewType,
            isMe: Boolean
    ) = mainFragmentRouter.startStatisticsFragment(calendar, employeeUuid, viewType, isMe)

    override fun startActivityListFragment(calendar: GregorianCalendar, employeeUuid: UUID?) =
            mainFragmentRouter.startActivityListFragment(calendar, employeeUuid)

    /**
     * The choice of the first screen, including the isRouteTo2GisAppEnabled flag, belongs to
     * mainFragmentRouter; this override only forwards.
     */
    override fun runStartFragment(
            viewType: ViewType,
            calendar: GregorianCalendar,
            employeeUuid: UUID?,
            isRouteTo2GisAppEnabled: Boolean
    ) = mainFragmentRouter.runStartFragment(viewType, calendar, employeeUuid, isRouteTo2GisAppEnabled)

    override fun startTimeRecordsDocumentsFragment() = mainFragmentRouter.startTimeRecordsDocumentsFragment()

    /**
     * Card and activity detail screens go through eventsWeekRouter. Here employeeUuid is non-null,
     * unlike most other entry points.
     */
    override fun showComplectCardDetails(employeeUuid: UUID, eventUuid: UUID?) =
            eventsWeekRouter.showComplectCardDetails(employeeUuid, eventUuid)

    /**
     * All eight arguments are forwarded positionally. Adding or reordering a parameter must be
     * mirrored in the delegate call, and swapping the adjacent String? parameters would still
     * compile.
     */
    override fun showEventCardDetails(
            employeeUuid: UUID,
            where: String?,
            subGroupName: String?,
            maxSpeedString: String?,
            requestCameraString: String?,
            responseCameraString: String?,
            date: Date,
            eventUuid: UUID?
    ) = eventsWeekRouter.showEventCardDetails(
            employeeUuid,
            where,
            subGroupName,
            maxSpeedString,
            requestCameraString,
            responseCameraString,
            date,
            eventUuid
    )

    /**
     * Here employeeUuid is a String? rather than a UUID, and responseCamera comes before
     * requestCamera. Both Short values are forwarded in that same order.
     */
    override fun showReportingGroupActivity(
            employeeUuid: String?,
            first: String?,
            last: String?,
            responseCamera: Short,
            requestCamera: Short,
            date: Date
    ) = eventsWeekRouter.showReportingGroupActivity(
            employeeUuid,
            first,
            last,
            responseCamera,
            requestCamera,
            date
    )

    override fun showMineActivity(activityUuid: UUID, requestDate: LocalDate, employeeUuid: UUID?) =
            eventsWeekRouter.showMineActivity(activityUuid, requestDate, employeeUuid)

    /**
     * The direct month-event overrides go to eventsMonthRouter. From this class, the
     * CalendarMonthMapRouterImpl versions of the same methods are reached only through a router
     * returned by provide().
     */
    override fun monthEventsFragmentToYearEventsFragment(year: Int, employeeUuid: UUID?) =
            eventsMonthRouter.monthEventsFragmentToYearEventsFragment(year, employeeUuid)

    override fun monthEventsFragmentToWeekEventsFragment(year: Int, month: Int, day: Int, employeeUuid: UUID?) =
            eventsMonthRouter.monthEventsFragmentToWeekEventsFragment(year, month, day, employeeUuid)

    override fun monthEventsFragmentToStatistics(employeeUuid: UUID?, calendarDate: GregorianCalendar?) =
            eventsMonthRouter.monthEventsFragmentToStatistics(employeeUuid, calendarDate)

    /**
     * The snackbar transition also goes to eventsMonthRouter, even though the month-map router
     * implements the same method.
     */
    override fun executeMonthActivitySnackbarTransition(calendarDate: GregorianCalendar?, employeeUuid: UUID?) =
            eventsMonthRouter.executeMonthActivitySnackbarTransition(calendarDate, employeeUuid)

    /**
     * The year screen's transitions to a month and to statistics use eventsYearRouter.
     */
    override fun yearEventsFragmentToMonthEventsFragment(year: Int, month: Int, employeeUuid: UUID?) =
            eventsYearRouter.yearEventsFragmentToMonthEventsFragment(year, month, employeeUuid)

    override fun yearEventsFragmentToStatistics(employeeUuid: UUID?, calendarDate: GregorianCalendar?) =
            eventsYearRouter.yearEventsFragmentToStatistics(employeeUuid, calendarDate)

    override fun weekEventsFragmentToMonthFragment(year: Int, month: Int, employeeUuid: UUID?) =
            eventsWeekRouter.weekEventsFragmentToMonthFragment(year, month, employeeUuid)

    /**
     * Schedule navigation is split by screen: the day router handles day-to-month and other users'
     * activities, the year router handles year-to-month, and the month router handles month-to-day
     * and month-to-year. All of them take a Joda LocalDate.
     */
    override fun dayScheduleFragmentToMonthScheduleFragment(calendarDate: LocalDate) =
            scheduleDayRouter.dayScheduleFragmentToMonthScheduleFragment(calendarDate)

    override fun showOtherUserActivity(employeeUuid: UUID, activityUuid: UUID?, calendarDate: LocalDate) =
            scheduleDayRouter.showOtherUserActivity(employeeUuid, activityUuid, calendarDate)

    override fun yearScheduleFragmentToMonthScheduleFragment(calendarDate: LocalDate) =
            scheduleYearRouter.yearScheduleFragmentToMonthScheduleFragment(calendarDate)

    /**
     * currentScheduleDay is forwarded alongside the date without any check here.
     */
    override fun monthScheduleFragmentToDayScheduleFragment(calendarDate: LocalDate, currentScheduleDay: Int) =
            scheduleMonthRouter.monthScheduleFragmentToDayScheduleFragment(calendarDate, currentScheduleDay)

    override fun monthScheduleFragmentToYearScheduleFragment(calendarDate: LocalDate) =
            scheduleMonthRouter.monthScheduleFragmentToYearScheduleFragment(calendarDate)

    /**
     * The activity day router handles both the day-to-list transition and the video monitoring
     * screen.
     */
    override fun dayActivityFragmentToListActivityFragment(employeeUuid: UUID?, calendarDate: GregorianCalendar?) =
            activityDayRouter.dayActivityFragmentToListActivityFragment(employeeUuid, calendarDate)

    /**
     * The camera list is passed as is; any handling of an empty list belongs to activityDayRouter.
     */
    override fun showVideoMonitoringActivity(cameraList: List<CameraParams>) =
            activityDayRouter.showVideoMonitoringActivity(cameraList)

    override fun listActivityFragmentToDayActivityFragment(calendarDate: GregorianCalendar, employeeUuid: UUID?) =
            activityListRouter.listActivityFragmentToDayActivityFragment(calendarDate, employeeUuid)

    override fun listActivityFragmentToMonthActivityFragment(year: Int, month: Int, employeeUuid: UUID?) =
            activityListRouter.listActivityFragmentToMonthActivityFragment(year, month, employeeUuid)

    /**
     * This statistics entry point takes a non-null LocalDate, whereas the month and year
     * statistics entry points accept a nullable GregorianCalendar.
     */
    override fun listActivityFragmentToStatistics(employeeUuid: UUID?, calendarDate: LocalDate) =
            activityListRouter.listActivityFragmentToStatistics(employeeUuid, calendarDate)

    /**
     * The employeeUuid here is the uuid that CalendarMapRouterImpl puts in the month bundle; that
     * router also converts the Joda month to zero-based.
     */
    override fun mapFragmentToMonth(employeeUuid: UUID?, calendarDate: LocalDate) =
            mapRouter.mapFragmentToMonth(employeeUuid, calendarDate)

    /**
     * CalendarMapRouterImpl navigates to the activity list and then publishes the possibly null
     * date as activityListDay.
     */
    override fun mapFragmentToMonthStatistics(employeeUuid: UUID?, calendarDate: GregorianCalendar?) =
            mapRouter.mapFragmentToMonthStatistics(employeeUuid, calendarDate)

    /**
     * Creating a new day event goes through mainFragmentRouter, while opening an existing one
     * through showDayEventActivity goes through commonEventRouter. All nine arguments, including
     * the three nullable date values, pass in order.
     */
    override fun showNewDayEventActivity(
            startDate: LocalDateTime?,
            endDate: LocalDateTime?,
            createDate: LocalDate?,
            employeeUuid: UUID?,
            eventTypeUuid: UUID?,
            source: String,
            cardsVariants: CalendarOpenEventCardsVariants,
            paidReason: InputOption?,
            regulation: Regulation?
    ) = mainFragmentRouter.showNewDayEventActivity(
            startDate,
            endDate,
            createDate,
            employeeUuid,
            eventTypeUuid,
            source,
            cardsVariants,
            paidReason,
            regulation
    )

    /**
     * The beauty salon, day event, task document and web view screens share commonEventRouter.
     */
    override fun showBeautySalonActivity(name: String, page: Long) =
            commonEventRouter.showBeautySalonActivity(name, page)

    override fun showViolation(id: UUID) = commonViolationRouter.showViolation(id)

    /**
     * The parameter named context is a UUID, not an Android Context, and is forwarded positionally
     * like the rest.
     */
    override fun showDayEventActivity(
            source: String,
            context: UUID,
            load: DocumentLoadData?,
            employeeUuid: UUID?,
            openEventParams: CalendarOpenEventParams,
            scrollToCommentsPage: Long?
    ) = commonEventRouter.showDayEventActivity(
            source,
            context,
            load,
            employeeUuid,
            openEventParams,
            scrollToCommentsPage
    )

    override fun showTaskDocument(taskUuid: UUID, routeSegment: String) =
            commonEventRouter.showTaskDocument(taskUuid, routeSegment)

    override fun showDocumentInWebView(document: Document) = commonEventRouter.showDocumentInWebView(document)

    /**
     * Intents built by callers are started through commonRouter.
     */
    override fun startOtherModuleActivity(intent: Intent) = commonRouter.startOtherModuleActivity(intent)

    /**
     * All seven arguments are forwarded in declared order, so the types here, including startDate
     * as UUID?, must stay aligned with the delegate's signature.
     */
    override fun showProfileScreen(
            uuid: UUID,
            mode: CalendarMode,
            openingType: OpeningViewType?,
            sourceViewType: SourceViewType,
            isMe: Boolean,
            startDate: UUID?,
            filterDate: GregorianCalendar?
    ) = commonRouter.showProfileScreen(uuid, mode, openingType, sourceViewType, isMe, startDate, filterDate)

    /**
     * Closing screens that were opened with a FragmentManager requires the caller to pass that
     * same manager.
     */
    override fun closeEmployeeFilterScreen(fragmentManager: FragmentManager) =
            mainFragmentRouter.closeEmployeeFilterScreen(fragmentManager)

    /**
     * Twelve arguments are forwarded positionally, among them several adjacent Booleans and two
     * Date? bounds. Keep this list in the same order as the delegate's parameters when editing,
     * because a swap of same-typed values would compile.
     */
    override fun showActivityTypeAndEmployeeFilterScreen(
            eventTypeUuid: UUID?,
            accountUuid: UUID?,
            departmentUuid: UUID?,
            fragmentManager: FragmentManager,
            filterTab: EmployeesFilterHeaderType,
            source: String?,
            acceptEvents: Boolean,
            showMyEventsFilter: Boolean,
            enableF7Search: Boolean,
            calendarDateFrom: Date?,
            calendarDateTo: Date?,
            hideBackButton: Boolean
    ) = mainFragmentRouter.showActivityTypeAndEmployeeFilterScreen(
            eventTypeUuid,
            accountUuid,
            departmentUuid,
            fragmentManager,
            filterTab,
            source,
            acceptEvents,
            showMyEventsFilter,
            enableF7Search,
            calendarDateFrom,
            calendarDateTo,
            hideBackButton
    )

    /**
     * The requestCode is forwarded so the caller can match the settings result.
     */
    override fun showSettings(
            fragmentManager: FragmentManager,
            employeeUuid: UUID?,
            requestCode: Int
    ) = mainFragmentRouter.showSettings(fragmentManager, employeeUuid, requestCode)

    /**
     * The add-event menu and the sub-event menu each have open and close calls, all handled by
     * mainFragmentRouter.
     */
    override fun showAddEventMenu(
            list: List<CalendarEventOption>,
            fragment: Fragment,
            isMe: Boolean,
            isTrip: Boolean
    ) = mainFragmentRouter.showAddEventMenu(list, fragment, isMe, isTrip)

    override fun closeAddEventMenu(fragmentManager: FragmentManager) = mainFragmentRouter.closeAddEventMenu(fragmentManager)

    override fun showAddSubEventMenu(
            list: List<CalendarEventOption>,
            fragment: Fragment,
            isTrip: Boolean
    ) = mainFragmentRouter.showAddSubEventMenu(list, fragment, isTrip)

    override fun closeAddSubEventMenu(fragmentManager: FragmentManager) =
            mainFragmentRouter.closeAddSubEventMenu(fragmentManager)

    /**
     * The report screen is opened against the given fragment with its requestCode.
     */
    override fun showAddReportActivity(fragment: Fragment, requestCode: Int) =
            mainFragmentRouter.showAddReportActivity(fragment, requestCode)

    /**
     * Opening another user's calendar goes to scheduleRouter, the only method routed there.
     */
    override fun showOtherUserCalendar(
            initedProfileUuid: UUID,
            userUuid: UUID?,
            mode: OpeningViewType?
    ) = scheduleRouter.showOtherUserCalendar(initedProfileUuid, userUuid, mode)

    /**
     * Returns the router that CalendarEventsMonthRouterProviderImpl chooses for the given event
     * UUID string. The choice between its activity-month and month-map routers is made there, not
     * here.
     */
    override fun provide(eventUuid: String) = eventsMonthRouterProvider.provide(eventUuid)
}
