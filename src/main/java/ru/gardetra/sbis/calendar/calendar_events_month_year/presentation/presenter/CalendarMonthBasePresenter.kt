/*
 * Builds the month screen of the calendar on top of the shared calendar presenter. It turns loaded
 * day groups into per-month view data keyed by a date string, and widens the load range around a
 * given date when an extra view animation is prepared. It sends clicks on days, events, headers
 * and the statistics icon to the attached view, with the profile UUID in a bundle. An optional use
 * case, run once at construction, fills a LiveData flag that tells whether statistics are
 * available.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.presenter

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.UUID

import org.joda.time.LocalDate

import timber.log.Timber

import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.base.CalendarEventsInteractor
import ru.gardetra.sbis.calendar.base.CalendarMonthEventsInteractor
import ru.gardetra.sbis.calendar.base.CalendarPresenterBase
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.MonthDrawingItemViewData
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.MonthViewData
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.item.MonthEventItem
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthViewContract
import ru.gardetra.sbis.calendar.data.CalendarTab
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar.date.data.ActivityForPainting
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.ui.getEventColor
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar_legend_header.map
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Базовая реализация презентера календаря.
 */
open class CalendarMonthBasePresenter(
        rxBus: RxBus,
        monthEventsInteractor: CalendarMonthEventsInteractor,
        ownerId: String?,
        profileUuid: UUID?,
        private val tab: CalendarTab = CalendarTab.CALENDAR,
        loadStatisticsAvailabilityUseCase: LoadStatisticsAvailabilityUseCase?,
        loadDaysDataInteractor: LoadDaysDataInteractor
) : CalendarPresenterBase<CalendarMonthViewContract.MonthView, MonthViewData, CalendarEventsInteractor>(rxBus, monthEventsInteractor, ownerId, profileUuid, loadDaysDataInteractor), CalendarMonthViewContract.MonthPresenter {

    /**
     * Tells the shared loading code to group days by month.
     */
    override val groupOfDayType = GroupOfDayType.MONTH

    /**
     * Starts as false and stays false until the availability check returns true; a failed check
     * leaves it unchanged.
     */
    private val statisticsAvailable = MutableLiveData(false)

    open val needCheckStatisticsAvailability = true

    /**
     * Number of months added on each side of the given date when the filter range is widened for a
     * prepared animation.
     */
    open val additionalMonthsCount = 3

    /**
     * Runs only while constructing, and only if a use case was passed. The subscription joins the
     * base disposables, and errors are just logged.
     */
    init {
        if (needCheckStatisticsAvailability && loadStatisticsAvailabilityUseCase != null) {
            disposables += loadStatisticsAvailabilityUseCase()
                .subscribe({
                    isStatisticsAvailable().value = it
                }, { Timber.w(it) })
        }
    }

    /**
     * Empties the cached day data first so the view redraws from an empty set.
     */
    override fun clearData() {
        daysData.clear()
        mView?.notifyDataChanged()
    }

    /**
     * Returns a function, not a date. When the animation is prepared, the start becomes the
     * captured date minus additionalMonthsCount months, so a date in May with the default 3 gives
     * the same day in February. Otherwise the incoming start date passes through unchanged.
     */
    override fun filterStartDateModifier(date: LocalDate): (startDate: LocalDate, additionalViewAnimationPrepared: Boolean) -> LocalDate =
        { startDate, additionalViewAnimationPrepared ->
            when (additionalViewAnimationPrepared) {
                true -> date.minusMonths(additionalMonthsCount)
                false -> startDate
            }
        }

    /**
     * Mirror of the start modifier: a prepared animation moves the end to the captured date plus
     * additionalMonthsCount months, so May with 3 gives August. Otherwise the end date is kept.
     */
    override fun filterEndDateModifier(date: LocalDate): (endDate: LocalDate, additionalViewAnimationPrepared: Boolean) -> LocalDate =
        { endDate, additionalViewAnimationPrepared ->
            when (additionalViewAnimationPrepared) {
                true -> date.plusMonths(additionalMonthsCount)
                false -> endDate
            }
        }

    override val callingScreen: CallingScreen
        get() = when {
            // Counts as the user's own calendar when the mine flag is set or the viewed profile
            // equals the owner UUID.
            isMineCalendar || (profileUuid == ownerUUID) -> CallingScreen.CALENDAR_FROM_CALENDAR
            else -> CallingScreen.CALENDAR_FROM_OTHER
        }

    /**
     * Produces one MonthViewData per group. A null group start date throws, and groups that start
     * on the same day overwrite earlier ones under the same key.
     */
    override fun mapEventsData(result: List<GroupOfDays>): Map<String, MonthViewData> {
        val eventsData = mutableMapOf<String, MonthViewData>()

        result.forEach { groupOfDays ->
            val calendar = groupOfDays.dateStart!!.toCalendar()
            // Calendar.MONTH is zero-based, so one is added to get the month number for the key.
            val date = Utils.TimeUtils.getDateString(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            // Null days give an empty list in the result below.
            val drawingItemViewDataList = groupOfDays.days?.map { day ->
                MonthDrawingItemViewData(
                    LocalDate.fromDateFields(day.date),
                    day.violationDocumentsCount,
                    day.productionCalendarDayType,
                    day.type,
                    day.isUnwantedVacDay,
                    day.reportsCount,
                    day.workSchedule,
                    day.mapActivityCount,
                    buildList {
                        // Reports go first, then the day's events, so that order carries into the
                        // combined item list.
                        addAll(day.reports.map(MonthEventItem::Report))
                        addAll(day.dayEventViewModel.eventList.map(MonthEventItem::Event))
                    },
                    day.dayEventViewModel.mainEvent,
                    day.payloadEventsCount,
                    day.busyLevel,
                    day.dayActivitiesPaintingList.map { activityPainting ->
                        ActivityForPainting(
                            activityPainting.percentStart,
                            activityPainting.percentEnd,
                            SbisColor.Attr(activityPainting.type.getEventColor(true).backgroundColorAttrRes)
                        )
                    }
                )
            }

            // Each legend entry is converted with the calendar_legend_header map extension.
            val legendList = groupOfDays.legend.map { it.map() }.asArrayList()
            eventsData[date] = MonthViewData(legendList, drawingItemViewDataList ?: emptyList())
        }

        return eventsData
    }

    override fun onDayClick(date: LocalDate) {
        // Puts the profile UUID into the bundle even when it is null.
        mView?.run { processDayClick(date, bundleOf(MONTH_SCREEN_PROFILE_UUID_BUNDLE_KEY to profileUuid)) }
    }

    override fun onEventClick(eventDto: EventDto) {
        mView?.openEvent(EventOpenerRequest.OpenEventByModel(
            event = eventDto,
            analyticsContextKey = "calendar-month"
        ))
    }

    /**
     * Receives the header date and sends it back to the view with the same profile bundle as a day
     * click.
     */
    override fun onHeaderClick(year: LocalDate) {
        mView?.run { processHeaderBackClick(year, bundleOf(MONTH_SCREEN_PROFILE_UUID_BUNDLE_KEY to profileUuid)) }
    }

    override fun onScrollCurrentDateFabClickListener() {
        // Analytics is sent before the base handler scrolls.
        CalendarAnalyticsUtil.sendAnalytics(AnalyticsEvent.calendarHomeButtonTapped())
        super.onScrollCurrentDateFabClickListener()
    }

    /**
     * Empty body: nothing happens on resume at this level.
     */
    override fun onResume() {
    }

    /**
     * Sends analytics, then forwards the date, which may be null, with the profile bundle.
     */
    override fun statisticsIconClick(customisedFragmentType: CustomisedFragmentType, date: GregorianCalendar?) {
        CalendarAnalyticsUtil.sendAnalytics(AnalyticsEvent.calendarStatsOpened())
        mView?.run { processStatisticsIconClick(date, bundleOf(MONTH_SCREEN_PROFILE_UUID_BUNDLE_KEY to profileUuid)) }
    }

    /**
     * Returns the same instance that the init subscription writes to, so observers see its result.
     */
    override fun isStatisticsAvailable(): MutableLiveData<Boolean> = statisticsAvailable
}
