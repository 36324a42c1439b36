package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/**
 * Данные документа графика отпусков.
 *
 * @property balance Общее количество дней отпуска.
 * @property vacations Список отпускных черновиков, являющихся частями отпуска.
 */
data class ScheduleVacationSingleDocument(
        val balance: Int,
        val vacations: List<ScheduleVacationSingleVacation>
)
