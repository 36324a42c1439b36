package ru.gardetra.sbis.calendar.events.vacation.view.vacation_period

/**
 * Способ отображения дат отпуска.
 *
 * @property SINGLELINE однострочный режим отображения дат.
 *
 * @property DOUBLELINE двустрочный режим отображения дат.
 */
internal enum class VacationPeriodModeEnum {
    SINGLELINE,
    DOUBLELINE
}
