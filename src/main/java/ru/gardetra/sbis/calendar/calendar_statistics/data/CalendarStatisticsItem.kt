/*
 * Statistics row with title, icon, duration, percentage, nested detail and timesheet lists and a
 * mutable open flag, exposing hashes of three scopes: whole object, without lists, and title plus
 * icon only.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data

import android.content.Context
import androidx.annotation.ColorRes

data class CalendarStatisticsItem(
    val title: String,
    val icon: String,
    @ColorRes val iconBackgroundColor: Int,
    val duration: CalendarStatisticsItemDurationValue,
    val percentValue: Double?,
    val detailsList: List<CalendarStatisticsItemDetail>,
    val positionTimesheetList: List<PositionTimesheet>,
    var eventListIsOpen: Boolean = false,
    val isViolation: Boolean = false
) : CalendarStatistics {
    /**
     * Запасной конструктор для случая вывода полностью пустой строки.
     */
    constructor(
        context: Context,
        iconBackgroundColor: Int,
        percentValue: Double
    ) : this(
        "",
        "",
        iconBackgroundColor,
        CalendarStatisticsItemViolation(context, emptyList()),
        percentValue,
        emptyList(),
        emptyList()
    )

    /**
     * The data-class hash covers both lists and the mutable eventListIsOpen, so toggling that flag
     * changes it.
     */
    override fun contentHashCode() = this.hashCode()

    /**
     * Хэш-код элемента без учёта detailsList и positionTimesheetList
     */
    fun hashCodeWithoutList(): Int {
        // Standard 31-fold over the scalar fields; isViolation is left out, and a null
        // percentValue adds 0.
        var result = 31 + title.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + iconBackgroundColor.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + (percentValue?.hashCode() ?: 0)
        result = 31 * result + eventListIsOpen.hashCode()
        return result
    }

    /**
     * Built from title and icon alone: duration, percent and lists never affect this value.
     */
    override fun itemHashCode() = (title.hashCode() + 31) * 31 + icon.hashCode()
}
