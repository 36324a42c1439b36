package ru.gardetra.sbis.calendar.events.vacation_new.models.additional

import ru.gardetra.sbis.calendar.events.vacation_new.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Тип дней ежегодного отпуска
 */
enum class AnnualDaysType(val text: SbisString) {
    /**
     * Основной отпуск
     */
    BASE(PlatformSbisString.Res(R.string.calendar_vacation_annual_days_type_base)),

    /**
     * Дополнительный отпуск
     */
    ADDITIONAL(PlatformSbisString.Res(R.string.calendar_vacation_annual_days_type_additional)),

    /**
     * Любой отпуск
     */
    ANY(PlatformSbisString.Res(R.string.calendar_vacation_annual_days_type_any))
}
