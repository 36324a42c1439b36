/*
 * Holds the calendar widget's year view: it converts grouped day data into a per-year map of month
 * day lists, requests a whole calendar year of days for the current profile, and looks up the main
 * event of a single day. Both loading methods read profileUuid from the base class and have no
 * effect while it is null. Day-event lookups run through LoadDayMainEventUseCase and reach
 * observers only through mainEventFlow, and each new lookup cancels the one still running.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.year.view_model

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.CalendarYearData
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.YearDayData
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.util.extensions.vacationOnHolidayDayTypeCollection
import ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.CalendarWidgetViewModel

internal class CalendarWidgetYearViewModel constructor(
        loadDaysDataInteractor: LoadDaysDataInteractor,
        private val loadDayMainEventUseCase: LoadDayMainEventUseCase
) : CalendarWidgetViewModel<CalendarYearData>(loadDaysDataInteractor) {

    /**
     * Has no replay or buffer, so an emit made while nobody collects is dropped, not kept for a
     * later collector.
     */
    private val _mainEventFlow = MutableSharedFlow<EventDto?>()
    val mainEventFlow: Flow<EventDto?> get() = _mainEventFlow

    /**
     * Keeps the running lookup so that a newer readDayMainEvent call can cancel it before it emits
     * a stale result.
     */
    private var readMainEventJob: Job? = null

    /**
     * Keys each top-level group by its start date and each month group inside it by its own start
     * date. dateStart must be non-null at both levels or the !! throws. A duplicate start date
     * keeps the last group, and a null dayGroups or days list becomes empty. A day counts as a
     * vacation on a holiday only when its production-calendar type is HOLIDAY and its own type is
     * in vacationOnHolidayDayTypeCollection. The legend is always left empty.
     */
    override fun mapEventsData(result: List<GroupOfDays>): Map<LocalDate, CalendarYearData> {
        return result.map { groupOfDays ->
            LocalDate.fromDateFields(groupOfDays.dateStart!!) to CalendarYearData(
                    legend = emptyList(),
                    monthsData = groupOfDays
                            .dayGroups
                            .orEmpty()
                            .associate { group ->
                                LocalDate.fromDateFields(group.dateStart!!) to group
                                        .days
                                        .orEmpty()
                                        .map { day ->
                                            YearDayData(
                                                    date = LocalDate.fromDateFields(day.date),
                                                    type = day.type,
                                                    productionCalendarDayType = day.productionCalendarDayType,
                                                    isVacationOnHoliday = day.productionCalendarDayType == ProductionCalendarDayType.HOLIDAY &&
                                                            day.type in vacationOnHolidayDayTypeCollection,
                                                    isUnwantedVacationDay = day.isUnwantedVacDay,
                                                    isBirthday = day.isBirthday
                                            )
                                        }
                            }
            )
        }.toMap()
    }

    /**
     * For any date in year Y, the range runs from January 1 of Y to December 31 of Y, found as
     * January 1 plus one year minus one day. The interactor's return value is not used here.
     */
    override fun refreshData(date: LocalDate) {
        profileUuid?.let { uuid ->
            viewModelScope.launch {
                loadDaysDataInteractor.loadDaysData(
                        dateFrom = date.withMonthOfYear(1).withDayOfMonth(1),
                        dateTo = date.withMonthOfYear(1).withDayOfMonth(1).plusYears(1).minusDays(1),
                        personUUID = uuid,
                        eoFilter = null,
                        forceRange = false
                )
            }
        }
    }

    /**
     * Cancels the previous lookup first, so a slow reply for an earlier day cannot overwrite a
     * newer one.
     */
    fun readDayMainEvent(date: LocalDate) {
        readMainEventJob?.cancel()
        readMainEventJob = viewModelScope.launch {
            // With no profile, nothing is emitted and collectors keep the last value they saw.
            if (profileUuid == null) return@launch
            val dto = loadDayMainEventUseCase(date, profileUuid!!)
            _mainEventFlow.emit(dto)
        }
    }
}
