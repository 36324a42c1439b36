package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R

/**
 * Вид отображения списка сотрудников и их отпусков в форме Графика отпусков.
 *
 * @property viewTypeName ресурс строкового значения.
 */
enum class ScheduleVacationListViewType(
    @StringRes
    val viewTypeName: Int,
) {

    /**
     * Вид сетки.
     */
    GRID(R.string.schedule_vacation_list_vacation_view_type_grid),

    /**
     * Вид списка.
     */
    LIST(R.string.schedule_vacation_list_vacation_view_type_list)
}
