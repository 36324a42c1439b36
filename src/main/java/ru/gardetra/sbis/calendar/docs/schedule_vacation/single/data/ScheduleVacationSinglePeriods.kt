package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/**
 * @param balance баланс дней отпуска
 * @param allInOne признак того, что спланированные дни отпуска надо запланировать с разбивкой по одному или нет
 * @param callback признак использования колбэка
 * @param employeeSelfMode список всех периодов
 */
data class ScheduleVacationSinglePeriods(
    val balance: Int,
    val allInOne: Boolean,
    var callback: Boolean = false,
    var employeeSelfMode: List<EmployeeSelfMode>
) {
    /**
     * Computed once at construction, so reassigning employeeSelfMode does not update it; true when
     * the list is empty.
     */
    val isVacationListEmpty = employeeSelfMode.all { it.planIntervalsDto.isEmpty() }

    /**
     * Intervals without startDate are filtered out first; returns null when none have one.
     */
    fun getVacationMinOrNull(): ScheduleVacationSingleVacation? =
            employeeSelfMode.mapNotNull { employeeSelfMode ->
                employeeSelfMode.planIntervalsDto.filter { it.startDate != null }.minByOrNull { it.startDate!! }
            }.minByOrNull { it.startDate!! }
}
