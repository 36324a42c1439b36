package ru.gardetra.sbis.calendar.calendar_schedule_month_year.interactor

import io.reactivex.Observable
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.WorkingSchedule
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.schedule_department_common.contract.internal.ScheduleDepartmentInteractor
import ru.gardetra.sbis.calendar.util.LoadDocumentsInteractor
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCommandWrapper
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper
import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapper
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleCommandWrapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Интерфейс бизнес логики экране отображения графиков сотрудников.
 */
interface ScheduleMonthYearInteractor : ScheduleDepartmentInteractor, LoadDocumentsInteractor {

    /**
     * Загрузить группы дней вокруг даты.
     *
     * @param date   Стартовая дата, в области видимости которой нужно показать события.
     * @param refresh Обновить список (`true`) вместо обычного получения.
     * @return Список групп дней.
     */
    fun daysDataList(date: LocalDate, refresh: Boolean = false): Observable<PagedListResult<GroupOfDays>>

    /**
     * Получить цвета сотрудника по uuid
     * @param userUuid uuid сотрудника
     */
    fun getUserColor(userUuid: String): Int?

    val commandWrapper: CalendarWorkingScheduleCommandWrapper<WorkingSchedule>
    /**
     * These wrappers are exposed so callers can reach the command layer directly, not only through
     * the methods above.
     */
    val daysCommandWrapper: CalendarDaysCommandWrapper<GroupOfDays>
    val eventsCommandWrapper: CalendarEventsCommandWrapper
    val profilesCommandWrapper: ProfilesCommandWrapper
    /**
     * This is one shared, mutable filter: daysDataList overwrites its fields on every call.
     */
    val daysListFilter: CalendarDaysListFilter
}
