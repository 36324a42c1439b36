package ru.gardetra.sbis.calendar.calendar_schedule_day.contract.internal

import io.reactivex.Observable

import java.util.Date

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_schedule_day.data.DaySchedule
import ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedDaysControllerCallback
import ru.gardetra.sbis.calendar.generated.DataRefreshedDaysControllerCallback
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.schedule_department_common.contract.internal.ScheduleDepartmentInteractor
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCommandWrapper
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCommandWrapper
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleCommandWrapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Adds day-level data on top of ScheduleDepartmentInteractor. It covers the day list filter,
 * loading and refreshing days, subscriptions to day changes, and command wrappers for days,
 * events, settings and working schedule.
 */
interface ScheduleDayInteractor : ScheduleDepartmentInteractor {

    /** Фильтр списка дней. */
    val daysListFilter: CalendarDaysListFilter
    /**
     * Подписка на обновление данных дней.
     *
     * @param callback [DataRefreshedDaysControllerCallback]
     * @return [Observable] c [Subscription] / подписка
     */
    fun daysDataSetRefreshCallBack(callback: DataRefreshedDaysControllerCallback): Observable<Subscription>
    /** Контроллер команд для работы с данными дней. */
    val daysCommandWrapper: CalendarDaysCommandWrapper<GroupOfDays>
    /** Контроллер команд для работы с данными событий. */
    val eventsCommandWrapper: CalendarEventsCommandWrapper
    /** Контроллер команд для работы с данными настроек. */
    val settingsCommandWrapper: CalendarSettingsCommandWrapper
    /** Контроллер команд для работы с данными рабочего расписания. */
    val workingShiftCommandWrapper: CalendarWorkingScheduleCommandWrapper<DaySchedule>
    /** Обновление данных дней за период. */
    fun daysDataRefresh(from: Date, to: Date): Observable<PagedListResult<GroupOfDays>>

    /**
     * Loads days for a single date, whereas daysDataRefresh takes a from/to period.
     */
    fun daysDataList(day: LocalDate): Observable<PagedListResult<GroupOfDays>>

    /**
     * Registers the callback for events saying day data may have changed. This complements
     * daysDataSetRefreshCallBack, which is for refreshed data. The registration is delivered as a
     * Subscription.
     */
    fun subscribeDataPossiblyUpdatedDaysControllerEvent(callback: DataPossiblyUpdatedDaysControllerCallback): Observable<Subscription>
}
