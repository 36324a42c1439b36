/*
 * Converts between the generated PeriodOfTime and the declared FilterLimitationDate by copying
 * startTime and deadline unchanged in both directions.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.filters.FilterLimitationDate
import ru.gardetra.sbis.tasks.generated.PeriodOfTime

/**
 * Мапер из [PeriodOfTime] в [FilterLimitationDate]
 */
internal class FilterLimitationDateMapper : BaseMapper<PeriodOfTime, FilterLimitationDate>() {

    override fun map(time: PeriodOfTime): FilterLimitationDate {
        // No check or conversion is done, so a deadline earlier than startTime, or any null the
        // types allow, passes through as is.
        return FilterLimitationDate(time.startTime, time.deadline)
    }

    class ToController : BaseMapper<FilterLimitationDate, PeriodOfTime>() {

        override fun map(date: FilterLimitationDate): PeriodOfTime {
            return PeriodOfTime(date.startTime, date.deadline)
        }

    }

}
