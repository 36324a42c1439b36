/*
 * Turns loaded day groups into per-year calendar data, tracks whether statistics can be opened,
 * and sends month and statistics clicks to the view. The base class supplies the view, the current
 * date, the ownership flags and the disposables. This class overrides the mapping step and the
 * click handlers. Both click paths pass the viewed profile UUID in a bundle under
 * YEAR_SCREEN_PROFILE_UUID_BUNDLE_KEY.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.presenter

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData

import java.util.GregorianCalendar
import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.base.CalendarEventsInteractor
import ru.gardetra.sbis.calendar.base.CalendarPresenterBase
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.CalendarYearData
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.YearDayData
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.year.CalendarYearViewContract
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.generated.LegendElement2
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar.util.extensions.vacationOnHolidayDayTypeCollection
import ru.gardetra.sbis.calendar_legend_header.map
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.rx.plusAssign

import timber.log.Timber

open class CalendarYearBasePresenter(
    rxBus: RxBus,
    yearEventsInteractor: CalendarEventsInteractor,
    ownerId: String?,
    profileUuid: UUID?,
    loadStatisticsAvailabilityUseCase: LoadStatisticsAvailabilityUseCase?,
    loadDaysDataInteractor: LoadDaysDataInteractor
) : CalendarPresenterBase<CalendarYearViewContract.YearView, CalendarYearData, CalendarEventsInteractor>(
    rxBus,
    yearEventsInteractor,
    ownerId,
    profileUuid,
    loadDaysDataInteractor
), CalendarYearViewContract.YearPresenter {

    override val groupOfDayType: GroupOfDayType
        get() = GroupOfDayType.YEAR

    /**
     * Starts as false and changes only when the use case emits a value. A failed load is just
     * logged, so the value stays as it was.
     */
    private val statisticsAvailable: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun isStatisticsAvailable(): MutableLiveData<Boolean> = statisticsAvailable

    /**
     * Property initializers and init blocks run in declaration order, so this value is already set
     * when the init block below reads it.
     */
    val needCheckStatisticsAvailability: Boolean = true

    init {
        if (needCheckStatisticsAvailability) {
            loadStatisticsAvailabilityUseCase?.let { useCase ->
                val statisticsAvailabilitySubscription = useCase().subscribe({
                    statisticsAvailable.value = it
                }) { Timber.w(it) }
                // Adding the subscription to the shared disposables ties its lifetime to the
                // presenter's other subscriptions.
                disposables += statisticsAvailabilitySubscription
            }
        }
    }

    override val callingScreen: CallingScreen get() {
        // The own-calendar screen applies when the calendar is the user's own or the viewed
        // profile matches the owner. Any other case counts as opened from someone else's calendar.
        return if (isMineCalendar || profileUuid == ownerUUID)
            CallingScreen.CALENDAR_FROM_CALENDAR
        else CallingScreen.CALENDAR_FROM_OTHER
    }

    /**
     * Keys each year's data by January 1 of the group's start year, so a group starting 2023-05-10
     * is stored under the date string for 2023-01-01. A later group in the same year replaces an
     * earlier one. A null dateStart on a group or month throws.
     */
    override fun mapEventsData(result: List<GroupOfDays>): Map<String, CalendarYearData> =
        result.fold(mutableMapOf<String, CalendarYearData>()) { yearDataMap, group ->
            val startDate = LocalDate.fromDateFields(group.dateStart!!)
            val months = group.dayGroups.orEmpty().fold(
                mutableMapOf<LocalDate, List<YearDayData>>()
            ) { months, month ->

                val daysOfMonth = LocalDate.fromDateFields(month.dateStart!!) to
                        month.days.orEmpty().map {
                            YearDayData(
                                LocalDate.fromDateFields(it.date),
                                it.type,
                                it.productionCalendarDayType,
                                it.productionCalendarDayType == ProductionCalendarDayType.HOLIDAY && it.type in vacationOnHolidayDayTypeCollection,
                                it.isUnwantedVacDay,
                                it.isBirthday
                            )
                        }

                // Months are keyed by their start date, so a repeated month start keeps only the
                // last list of days.
                months[daysOfMonth.first] = daysOfMonth.second
                months
            }

            yearDataMap += Utils.TimeUtils.getDateString(startDate.year, 1, 1) to
                    CalendarYearData(
                        group.legend.map(LegendElement2::map),
                        months
                    )
            yearDataMap
        }

    override fun onMonthSelected(month: LocalDate) {
        mView?.processMonthClick(month, bundleOf(YEAR_SCREEN_PROFILE_UUID_BUNDLE_KEY to profileUuid))
    }

    override fun onScrollCurrentDateFabClickListener() {
        // The analytics event is sent before the base scroll behaviour runs.
        CalendarAnalyticsUtil.sendAnalytics(AnalyticsEvent.calendarHomeButtonTapped())
        super.onScrollCurrentDateFabClickListener()
    }

    override fun onToStatisticsIconClick(date: GregorianCalendar?) {
        CalendarAnalyticsUtil.sendAnalytics(AnalyticsEvent.calendarStatsOpened())
        mView?.processStatisticsIconClick(date, bundleOf(YEAR_SCREEN_PROFILE_UUID_BUNDLE_KEY to profileUuid))
    }

    override fun selectedDate(date: GregorianCalendar) {
        // The view scrolls only when the picked date differs from the current date. Picking the
        // current date does nothing.
        if (date != this.date) {
            mView?.scrollListToDate(date)
        }
    }

    /**
     * Left empty on purpose, so resuming triggers no reload here.
     */
    override fun onResume() {}
}
