package ru.gardetra.sbis.calendar.events.vacation.view.vacation_period

/**
 * Внешний вид отображения карточки установки отпуска.
 *
 * @property CLASSIC классический вариант отображения.
 *
 * @property MODERN современный вариант отображения.
 */
internal enum class VacationPeriodModeInterface {
    CLASSIC,
    MODERN
}
