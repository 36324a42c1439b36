/*
 * Holds one parcelable statistics row: a title, an optional icon, a background colour, a duration,
 * an optional percentage, nested detail and timesheet lists and a mutable open flag. Its three
 * hash methods each cover a different set of fields. contentHashCode reflects every field,
 * itemHashCode identifies the row by title and icon, and hashCodeWithoutList skips the nested
 * lists.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.calendar_statistics.data.duration_data.ItemDurationValue
import ru.gardetra.sbis.calendar.calendar_statistics.data.duration_data.ItemDurationViolation
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

@Parcelize
data class CalendarStatisticsItem(
    val title: String,
    val icon: SabyFontIcon?,
    val iconBackgroundColor: SbisColor,
    val duration: ItemDurationValue,
    val percentValue: Double?,
    val detailsList: List<CalendarStatistics>,
    val positionTimesheetList: List<PositionTimesheet>,
    var eventListIsOpen: Boolean = false,
    val isViolation: Boolean = false
) : CalendarStatistics {

    /** Конструктор для дроби. */
    constructor(iconBackgroundColor: SbisColor, percentValue: Double)
            : this("", null, iconBackgroundColor, ItemDurationViolation(0, 0), percentValue, emptyList(), emptyList())

    /**
     * Uses the data-class hashCode, which takes in every primary-constructor property, including
     * the mutable eventListIsOpen, so toggling it changes this value.
     */
    override fun contentHashCode(): Int {
        return hashCode()
    }

    /**
     * Only title and icon count, and a null icon adds 0. Two rows with equal title and icon but
     * different durations get the same value.
     */
    override fun itemHashCode(): Int {
        var result = 31 + title.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    /**Хэш-код без учёта элемента detailsList*/
    fun hashCodeWithoutList(): Int {
        // Besides detailsList, this also leaves out positionTimesheetList and isViolation.
        var result = 31 + title.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + iconBackgroundColor.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + (percentValue?.hashCode() ?: 0)
        result = 31 * result + eventListIsOpen.hashCode()
        return result
    }
}
