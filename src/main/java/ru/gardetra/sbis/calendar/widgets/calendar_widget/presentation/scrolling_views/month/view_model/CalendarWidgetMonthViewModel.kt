/*
 * Turns loaded groups of days into month drawing data keyed by each group's start date, and asks
 * the interactor to load a four-month window that begins at the first day of the requested month.
 * The base view model supplies `loadDaysDataInteractor` and `profileUuid`. `refreshData` only
 * starts the load and neither returns nor maps data itself.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.month.view_model

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.MonthDrawingItemViewData
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.MonthViewData
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.ui.getEventColor
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.CalendarWidgetViewModel
import ru.gardetra.sbis.design.theme.res.SbisColor

internal class CalendarWidgetMonthViewModel(
    loadDaysDataInteractor: LoadDaysDataInteractor
) : CalendarWidgetViewModel<MonthViewData>(loadDaysDataInteractor) {
    /**
     * The key is the group's `dateStart` as a `LocalDate`. A group without one makes
     * `requireNotNull` throw `IllegalArgumentException`, which aborts mapping of the whole result.
     */
    private fun GroupOfDays.getMonthKey(): LocalDate = LocalDate.fromDateFields(
        requireNotNull(dateStart) { "dateStart не может быть null" }
    )

    /**
     * With `associateBy`, a later group with the same month key replaces an earlier one. The first
     * `MonthViewData` argument is always an empty list here, and a group whose `days` is null
     * yields an empty day list.
     */
    override fun mapEventsData(result: List<GroupOfDays>): Map<LocalDate, MonthViewData> {
        return result.associateBy(
            { it.getMonthKey() },
            { groupOfDays ->
                MonthViewData(
                    emptyList(),
                    groupOfDays.days?.map { day ->
                        MonthDrawingItemViewData(
                            date = LocalDate.fromDateFields(day.date),
                            productionCalendarDayType = day.productionCalendarDayType,
                            type = day.type,
                            isUnwantedVacDay = day.isUnwantedVacDay,
                            mainEvent = day.dayEventViewModel.mainEvent,
                            dayActivitiesPaintingList = day.dayActivitiesPaintingList.map {
                                // Each activity keeps its start and end percentages and takes its
                                // color from the background color attribute of its type's event
                                // color.
                                ru.gardetra.sbis.calendar.date.data.ActivityForPainting(
                                    it.percentStart,
                                    it.percentEnd,
                                    SbisColor.Attr(it.type.getEventColor(true).backgroundColorAttrRes)
                                )
                            },
                        )
                    } ?: emptyList(),
                )
            },
        )
    }

    /**
     * Nothing is loaded while `profileUuid` is null. For any day in month M, the range runs from
     * the first of M to the first of M plus four months.
     */
    override fun refreshData(date: LocalDate) {
        profileUuid?.let { uuid ->
            viewModelScope.launch {
                // The call runs in `viewModelScope`, so it is cancelled when this view model is
                // cleared.
                loadDaysDataInteractor.loadDaysData(
                    date.withDayOfMonth(1),
                    date.withDayOfMonth(1).plusMonths(4),
                    uuid,
                    null,
                    false
                )
            }
        }
    }
}
