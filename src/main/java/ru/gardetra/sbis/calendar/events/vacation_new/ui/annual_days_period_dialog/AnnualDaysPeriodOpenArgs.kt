package ru.gardetra.sbis.calendar.events.vacation_new.ui.annual_days_period_dialog

import java.io.Serializable
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation

/**
 * Аргументы диалога для ввода рабочих периодов сотрудника.
 *
 * @property periods Текущий список периодов
 * @property min Минимальная дата в периоде
 * @property max Максимальная дата в периоде
 */
data class AnnualDaysPeriodOpenArgs(
    val periods: List<Vacation.AnnualWorkingPeriod>? = null,
    val min: LocalDate? = null,
    val max: LocalDate? = null
) : Serializable
