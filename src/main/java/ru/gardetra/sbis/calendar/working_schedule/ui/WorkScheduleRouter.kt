package ru.gardetra.sbis.calendar.working_schedule.ui

import androidx.fragment.app.Fragment
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.working_schedule.filter.data.WorkingScheduleFilterType
import ru.gardetra.sbis.calendar.working_schedule.filter.data.WorkingScheduleFilterTypeDep
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.TimelineEventsDataUI
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер для графика.
 *
 */
interface WorkScheduleRouter : Router<Fragment> {

    /**
     * Показать окно с данными сотрудника и возможностью открыть его карту (заявления).
     *
     * @param personUuid идентификатор сотрудника.
     * @param date       дата в графике.
     */
    fun showEmployeeCard(personUuid: UUID, date: LocalDate)

    /**
     * Показать окно создания события.
     *
     * @param date начало интервала.
     * @param personUuid идентификатор сотрудника.
     */
    fun showCreateEvent(date: LocalDate, personUuid: UUID?)

    /**
     * Показать окно с данными сотрудника и списком документов.
     *
     * @param personUuid идентификатор сотрудника.
     * @param date       дата в графике.
     */
    fun showEmployeeActivity(personUuid: UUID, date: LocalDate)

    /**
     * Открыть документ.
     *
     * @param event документ.
     */
    fun openDocument(event: TimelineEventsDataUI)

    /**
     * Показать окно фильтров.
     *
     * @param listItems                сами фильтры.
     * @param listFilterDepartmentType типы фильтрации по департаментам.
     */
    fun showFilter(listItems: List<WorkingScheduleFilterType>, listFilterDepartmentType: List<WorkingScheduleFilterTypeDep>)

}
