package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/**
 * Единичное состояние строки абстрактного списка планирования отпуска. Одна строка с подсказкой,
 * может ли сотрудник взять авансом указанное количество дней.
 * Не редактируется
 * Состояние данных необходимых для отображения и последующего взаимодействия с элементом
 */
data class ScheduleVacationSingleVacationAdvance(
        val takeAdvance: Int?
) : ScheduleVacationSingleAdapterItem
