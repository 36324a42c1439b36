/*
 * One period row: dates stay null until picked. areTheSame uses data-class equality over start,
 * end and isSaved, so any edit makes a different item.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.annual_days_period_dialog

import org.joda.time.LocalDate
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

data class AnnualDaysPeriodModel(
    val start: LocalDate?,
    val end: LocalDate?,
    val isSaved: Boolean = false
) : ComparableItem<AnnualDaysPeriodModel> {

    override fun areTheSame(otherItem: AnnualDaysPeriodModel): Boolean {
        return this == otherItem
    }
}
